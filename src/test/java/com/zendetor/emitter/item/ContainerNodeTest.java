/*
 * Tests ContainerNode and RootContainer for child tracking, hit testing, bounds, update and draw
 * order, transparency and hidden state. Leaves are SceneNodes over a ThemeLayout with a given
 * position and size, and their update and draw steps append to a shared log, so order is compared
 * as a list. Children are placed relative to their container's position, which shows in both hits
 * and bounds. RenderState's private static fields are read by reflection to confirm that a
 * container leaves the render stack as it found it.
 */
package com.zendetor.emitter.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.objects.TechniqueInfo;
import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.cmcm.gl.engine.gles.RenderState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ContainerNodeTest {
    /**
     * Leaves log to this shared list, and JUnit's new instance per test starts it empty each time.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * The box runs from x to x plus width and from y to y plus height, so b covers 20..30 in x and
     * 5..15 in y.
     */
    private SceneNode leaf(String name, float x, float y, float width, float height) {
        ThemeLayout shape = new ThemeLayout();
        shape.setSize(width, height);
        shape.position().x = x;
        shape.position().y = y;
        SceneNode node = new SceneNode(null, shape) {
            @Override
            public void update(TechniqueInfo techniqueInfo) {
                log.add("update " + name);
            }
        };
        node.drawAction = new Action() {
            @Override
            public void perform() {
                log.add("draw " + name);
            }
        };
        return node;
    }

    /**
     * onCommand takes ParameterObjects, so the node rides in mOValue of one built with the float
     * constructor.
     */
    private static ParameterObject nodeArg(SceneNode node) {
        ParameterObject arg = new ParameterObject(0f);
        arg.mOValue = node;
        return arg;
    }

    @Test
    public void treeHitsBoundsUpdatesAndRendersInOrder() {
        RootContainer root = new RootContainer(null);
        ContainerNode group = new ContainerNode(null);
        SceneNode a = leaf("a", 0, 0, 10, 10);
        SceneNode b = leaf("b", 20, 5, 10, 10);
        SceneNode c = leaf("c", -4, 30, 2, 2);
        // With two arguments the command adds both nodes, a first and then group.
        root.onCommand(ContainerNode.ADD_CHILD_COMMAND, nodeArg(a), nodeArg(group));
        group.addChild(b);
        // Inserting at index 0 puts c before b, which the update and draw orders below show.
        group.addChildAt(c, 0);
        assertSame(root, a.getParent());
        assertSame(group, b.getParent());

        // (5,5) lies in a at 0..10, (25,10) lies in b inside group, and (15,15) lies in no leaf,
        // so the last hit is null.
        assertSame(a, root.hitTest(5, 5));
        assertSame(b, root.hitTest(25, 10));
        assertNull(root.hitTest(15, 15));

        // Nested boxes are brought up to date from the bottom
        group.getBounds().position().x = -100;
        // Group's x of -100 offsets its children, so c spans -104..-102 and b spans -80..-70. The
        // root's box then runs from -104 (c) to 10 (a) in x and from 0 (a) to 32 (c) in y.
        group.updateBounds();
        root.updateBounds();
        assertEquals(-104f, root.getBounds().minX(), 0f);
        assertEquals(0f, root.getBounds().minY(), 0f);
        assertEquals(10f, root.getBounds().maxX(), 0f);
        assertEquals(32f, root.getBounds().maxY(), 0f);
        // Once the box is set, the container's own hit comes before its children's
        assertSame(root, root.hitTest(5, 5));

        root.update(new TechniqueInfo());
        // Update goes in list order and descends into group, so c comes before b.
        assertEquals(List.of("update a", "update c", "update b"), log);

        log.clear();
        // The group's listener runs after the node before it and before the group's own children
        // draw.
        group.setListener(() -> log.add("listener"));
        root.render();
        assertEquals(List.of("draw a", "listener", "draw c", "draw b"), log);
    }

    @Test
    public void childrenOfAMovedContainerAreHitWhereTheyDraw() {
        RootContainer root = new RootContainer(null);
        ContainerNode box = new ContainerNode(null);
        // Box sits at (100,100), so c at 10..30 lands on 110..130: (115,115) hits it and (15,15)
        // hits nothing.
        box.getBounds().position().x = 100;
        box.getBounds().position().y = 100;
        SceneNode c = leaf("c", 10, 10, 20, 20);
        root.addChild(box);
        box.addChild(c);
        assertSame(c, root.hitTest(115, 115));
        assertNull(root.hitTest(15, 15));
        // The container's own box, once set, is placed the same way
        box.updateBounds();
        assertSame(box, root.hitTest(115, 115));
        assertNull(root.hitTest(15, 15));
    }

    /**
     * Reads a private static field of RenderState by reflection, such as the current state or the
     * stack.
     */
    private static Object renderState(String name) throws Exception {
        Field field = RenderState.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void aTransparentContainerPopsItsState() throws Exception {
        ContainerNode root = new ContainerNode(null);
        ContainerNode clear = new ContainerNode(null);
        // The clear container carries an x offset of 50, so a state left pushed would move next to
        // x 53 instead of 3.
        clear.shape.alpha(0f);
        clear.getBounds().position().x = 50;
        SceneNode next = leaf("next", 3, 4, 1, 1);
        final float[] drawnAt = new float[1];
        next.drawAction = new Action() {
            @Override
            public void perform() {
                try {
                    Field x = RenderState.class.getDeclaredField("x");
                    x.setAccessible(true);
                    drawnAt[0] = x.getFloat(renderState("current"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        root.addChild(clear);
        root.addChild(next);
        // The stack depth before rendering is compared with the depth after.
        int depth = ((ArrayDeque<?>) renderState("STACK")).size();
        root.render();
        assertEquals(depth, ((ArrayDeque<?>) renderState("STACK")).size());
        // next draws at its own x of 3, unshifted by the transparent container's offset.
        assertEquals(3f, drawnAt[0], 0f);
    }

    @Test
    public void hiddenOrTransparentContainersSkipTheirChildren() {
        ContainerNode root = new ContainerNode(null);
        SceneNode a = leaf("a", 0, 0, 10, 10);
        root.addChild(a);
        // At alpha 0 the children are neither updated nor drawn, and a child's opacity is the
        // product with its parent's, 0 here and 0.5 × 0.5 = 0.25 below.
        root.shape.alpha(0f);
        root.update(new TechniqueInfo());
        root.render();
        assertTrue(log.isEmpty());
        assertEquals(0f, a.getOpacity(), 0f);

        root.shape.alpha(0.5f);
        a.shape.alpha(0.5f);
        assertEquals(0.25f, a.getOpacity(), 0f);
        // A hidden container also skips updating and drawing its children, although its alpha is
        // now above zero.
        root.visible = false;
        root.update(new TechniqueInfo());
        root.render();
        assertTrue(log.isEmpty());
        // A hidden container still passes hits on to its children
        assertSame(a, root.hitTest(1, 1));
        // Hiding the child itself makes the hit return null.
        a.visible = false;
        assertNull(root.hitTest(1, 1));
    }

    @Test
    public void childrenMoveBetweenParentsAndLeave() {
        ContainerNode first = new ContainerNode(null);
        ContainerNode second = new ContainerNode(null);
        SceneNode a = leaf("a", 0, 0, 1, 1);
        first.addChild(a);
        // An existing parent is only logged; the child ends up in both lists
        second.addChild(a);
        assertSame(second, a.getParent());
        // The removal succeeds because a is still in first's list, although its parent is now
        // second.
        assertTrue(first.removeChild(a));
        assertNull(a.getParent());
        // A second removal finds nothing and returns false.
        assertFalse(first.removeChild(a));

        // second now holds a at index 0 and first at index 1, so removing first leaves a alone at
        // index 0.
        second.addChild(first);
        first.removeFromParent();
        assertNull(first.getParent());
        assertSame(a, second.removeChildAt(0));
        assertNull(a.getParent());
        try {
            // The list is empty at this point, so removing index 0 must throw.
            second.removeChildAt(0);
            throw new AssertionError("no child left to remove");
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            ParameterObject notANode = new ParameterObject(0f);
            notANode.mOValue = "a";
            // ADD_CHILD_COMMAND casts mOValue to a node, so a string there throws
            // ClassCastException.
            second.onCommand(ContainerNode.ADD_CHILD_COMMAND, notANode);
            throw new AssertionError("a string is no node");
        } catch (ClassCastException expected) {
        }
    }
}
