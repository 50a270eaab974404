package com.cmcm.gl.engine.c3dengine.objects;

/**
 * Stand-in for the GL engine's per-frame technique info (com.cmcm.gl.engine.c3dengine.objects),
 * which scene nodes only pass along. It carries nothing.
 */
public class TechniqueInfo {
}
