/*
 * Empty marker interface with no members.
 */
package com.midavel.game;

public interface Marker {
}
