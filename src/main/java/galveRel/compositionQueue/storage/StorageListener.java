/*
 * Callback contract for storage checks, full or failed storage, and disk saves.
 */
package galveRel.compositionQueue.storage;

public interface StorageListener {
	void onStorageCheck();
	void onStorageFull();
	void onStorageError();
	void saveDisk();
}
