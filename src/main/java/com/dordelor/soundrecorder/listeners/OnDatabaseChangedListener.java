/*
 * Callbacks for reacting when a database entry is added or renamed.
 */
package com.dordelor.soundrecorder.listeners;

public interface OnDatabaseChangedListener 
{
	public void onNewDatabaseEntryAdded();
	public void onDatabaseEntryRenamed();
}
