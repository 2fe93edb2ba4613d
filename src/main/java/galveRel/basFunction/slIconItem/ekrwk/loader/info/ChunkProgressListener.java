/*
 * Callback reporting progress of one numbered chunk against a total size.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.info;

public interface ChunkProgressListener {
	void onChunkProgress(long currentProgress, long totalSize, int chunkSerialNumber);
}
