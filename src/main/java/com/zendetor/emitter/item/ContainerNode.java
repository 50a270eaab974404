/*
 * Scene node that owns an ordered list of child nodes and passes hit tests, updates, rendering and
 * bounds on to them. Adding and removing keep each child's parent link in step with the list.
 * Render draws this node's own content, then its children inside the same pushed render state, so
 * they inherit its transform, and pops the state last. Bounds are the union of the children's
 * boxes.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.objects.BoundedObject;
import com.cmcm.gl.engine.c3dengine.objects.TechniqueInfo;
import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.cmcm.gl.engine.gles.RenderState;
import com.cmcm.gl.engine.util.EngineLog;
import com.zendetor.engine.emitter.ParticleHost;

import java.util.ArrayList;

import theme_engine.script.CommandParser.ParameterObject;

public class ContainerNode extends SceneNode {
    public static final String ADD_CHILD_COMMAND = "addChild";
    private ArrayList children = new ArrayList();
    private DrawListener listener;

    public ContainerNode(ParticleHost particleHost) {
        super(particleHost, new ThemeLayout());
    }

    public void removeFromParent() {
        if (this.parent != null) {
            this.parent.removeChild(this);
            this.parent = null;
        }
    }

    @Override
    public SceneNode hitTest(float x, float y) {
        // This node's own hit test takes priority. Children are probed in list order only when it
        // misses, so an earlier child wins where children overlap.
        SceneNode result = super.hitTest(x, y);
        if (result != null) {
            return result;
        }
        // Fall back to the children, first hit wins
        int i = 0;
        while (i < this.children.size()) {
            SceneNode hit = ((SceneNode) this.children.get(i)).hitTest(x, y);
            if (hit == null) {
                i++;
            } else {
                return hit;
            }
        }
        return null;
    }

    public SceneNode removeChildAt(int index) {
        // ArrayList.remove by index throws IndexOutOfBoundsException for an index outside 0 to
        // size minus one, rather than returning null.
        SceneNode removed = (SceneNode) this.children.remove(index);
        if (removed != null) {
            removed.setParent(null);
        }
        return removed;
    }

    @Override
    public ParameterObject onCommand(String command, ParameterObject... args) {
        // Each argument's object value must be a SceneNode. They are appended in order, and the
        // command still reaches the parent class afterwards.
        if (ADD_CHILD_COMMAND.equals(command)) {
            for (int i = 0; i < args.length; i++) {
                addChild((SceneNode) args[i].mOValue);
            }
        }
        return super.onCommand(command, args);
    }

    @Override
    public void update(TechniqueInfo techniqueInfo) {
        super.update(techniqueInfo);
        // Children are updated only while this node is active and its opacity is above zero, so a
        // container at zero opacity skips updating its whole subtree.
        if (isActive() && getOpacity() > 0.0f) {
            for (int i = 0; i < this.children.size(); i++) {
                ((SceneNode) this.children.get(i)).update(techniqueInfo);
            }
        }
    }

    public void addChild(SceneNode child) {
        // A child that already has a parent is logged as an error, but it is still appended and
        // its parent is set to this container.
        if (child.getParent() != null) {
            EngineLog.error(this, "addChild error , target parent is not null :" + child.getParent());
        }
        this.children.add(child);
        child.setParent(this);
    }

    public void addChildAt(SceneNode child, int index) {
        this.children.add(index, child);
        child.setParent(this);
    }

    public void setListener(DrawListener listener) {
        this.listener = listener;
    }

    @Override
    public void render() {
        if (!this.visible) {
            return;
        }
        updateState();
        // Everything drawn up to the matching popState, including the children below, is drawn
        // under this node's transform.
        RenderState.pushState();
        applyTransform();
        if (this.drawAction != null) {
            this.drawAction.perform();
        } else if (this.shape.alpha() == 0.0f) {
            RenderState.popState();
            endDraw();
            postRender();
            return;
        } else {
            this.shape.draw();
        }
        RenderState.applyColor(getOpacity(), this.shape.getDefaultColor());
        if (this.listener != null) {
            this.listener.onDraw();
        }
        for (int i = 0; i < this.children.size(); i++) {
            ((SceneNode) this.children.get(i)).render();
        }
        RenderState.popState();
        endDraw();
        postRender();
    }

    // Bounding box is the union of the children's boxes, offset by their positions
    @Override
    public void updateBounds() {
        // NaN marks an extreme that has no value yet, so the first child with bounds seeds all
        // six. If no child has bounds, all six stay NaN and are passed to setAABB as they are.
        float maxX = Float.NaN;
        float minX = Float.NaN;
        float maxY = Float.NaN;
        float minY = Float.NaN;
        float maxZ = Float.NaN;
        float minZ = Float.NaN;
        for (int i = 0; i < this.children.size(); i++) {
            BoundedObject childBounds = ((SceneNode) this.children.get(i)).getBounds();
            if (childBounds != null) {
                if (!childBounds.isInitAABB()) {
                    childBounds.calAABB();
                }
                // Each child's extents are shifted by that child's position. For example, a child
                // minX of -1 at x 2 gives 1, and a second child minX of 0 at x -3 gives -3, so the
                // union minX is -3.
                if (Float.isNaN(minX)) {
                    minX = childBounds.minX() + childBounds.position().x;
                } else {
                    minX = Math.min(minX, childBounds.minX() + childBounds.position().x);
                }
                if (Float.isNaN(minY)) {
                    minY = childBounds.minY() + childBounds.position().y;
                } else {
                    minY = Math.min(minY, childBounds.minY() + childBounds.position().y);
                }
                if (Float.isNaN(minZ)) {
                    minZ = childBounds.minZ() + childBounds.position().z;
                } else {
                    minZ = Math.min(minZ, childBounds.minZ() + childBounds.position().z);
                }
                if (Float.isNaN(maxX)) {
                    maxX = childBounds.maxX() + childBounds.position().x;
                } else {
                    maxX = Math.max(maxX, childBounds.maxX() + childBounds.position().x);
                }
                if (Float.isNaN(maxY)) {
                    maxY = childBounds.maxY() + childBounds.position().y;
                } else {
                    maxY = Math.max(maxY, childBounds.maxY() + childBounds.position().y);
                }
                if (Float.isNaN(maxZ)) {
                    maxZ = childBounds.maxZ() + childBounds.position().z;
                } else {
                    maxZ = Math.max(maxZ, childBounds.maxZ() + childBounds.position().z);
                }
            }
        }
        this.shape.setAABB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean removeChild(SceneNode child) {
        // Removes only the first equal entry. When the child is absent, nothing changes and false
        // is returned.
        boolean result = this.children.remove(child);
        if (result) {
            child.setParent(null);
        }
        return result;
    }
}
