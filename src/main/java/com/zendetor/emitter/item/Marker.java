/*
 * Empty package-private class with no fields or methods.
 */
package com.zendetor.emitter.item;

class Marker {
}
