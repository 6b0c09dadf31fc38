package com.ixvetec.collageeditor.base;

/**
 * Marks an activity that hands its events to the screens it hosts.
 */
public interface ActivityEventListener {
}
