package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.objects.BoundedObject;
import com.cmcm.gl.engine.c3dengine.objects.TechniqueInfo;
import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.cmcm.gl.engine.gles.RenderState;
import com.zendetor.engine.emitter.ParticleHost;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A node of the scene tree: a shape placed under a ContainerNode. It draws its shape, or runs its
 * drawAction in place of it, and answers hits inside its shape's box.
 */
public class SceneNode {
    protected final ParticleHost particleHost;
    protected ThemeLayout shape;
    protected ContainerNode parent;
    protected boolean visible = true;
    protected Action drawAction;

    public SceneNode(ParticleHost particleHost, ThemeLayout shape) {
        this.particleHost = particleHost;
        this.shape = shape;
    }

    public ContainerNode getParent() {
        return this.parent;
    }

    public void setParent(ContainerNode parent) {
        this.parent = parent;
    }

    /**
     * Returns this node when it is visible and the point lies in its box moved by its position and
     * the positions of every container above it, as render places it.
     * A box is half open, so an empty one is never hit.
     */
    public SceneNode hitTest(float x, float y) {
        if (!this.visible) {
            return null;
        }
        BoundedObject bounds = getBounds();
        if (!bounds.isInitAABB()) {
            bounds.calAABB();
        }
        float localX = x - bounds.position().x;
        float localY = y - bounds.position().y;
        for (ContainerNode above = this.parent; above != null; above = above.getParent()) {
            localX -= above.getBounds().position().x;
            localY -= above.getBounds().position().y;
        }
        boolean inside = localX >= bounds.minX() && localX < bounds.maxX()
                && localY >= bounds.minY() && localY < bounds.maxY();
        return inside ? this : null;
    }

    /**
     * A plain node takes no command and answers null.
     */
    public ParameterObject onCommand(String command, ParameterObject... args) {
        return null;
    }

    /**
     * Per-frame work before rendering; a plain node has none.
     */
    public void update(TechniqueInfo techniqueInfo) {
    }

    public boolean isActive() {
        return this.visible;
    }

    /**
     * The shape's alpha times the opacity of every container above it.
     */
    public float getOpacity() {
        return this.parent == null ? this.shape.alpha() : this.shape.alpha() * this.parent.getOpacity();
    }

    public void render() {
        if (!this.visible) {
            return;
        }
        updateState();
        RenderState.pushState();
        applyTransform();
        if (this.drawAction != null) {
            this.drawAction.perform();
        } else if (this.shape.alpha() != 0.0f) {
            this.shape.draw();
        }
        RenderState.popState();
        endDraw();
        postRender();
    }

    /**
     * Brings the node up to date before it draws; a plain node has nothing to bring.
     */
    protected void updateState() {
    }

    protected void applyTransform() {
        BoundedObject.Position position = this.shape.position();
        RenderState.translate(position.x, position.y, position.z);
    }

    /**
     * Ends this node's own draw; a plain node has nothing to end.
     */
    protected void endDraw() {
    }

    /**
     * Runs after the node and all below it have drawn; a plain node does nothing here.
     */
    protected void postRender() {
    }

    public BoundedObject getBounds() {
        return this.shape;
    }

    public void updateBounds() {
        this.shape.calAABB();
    }
}
