/*
 * Immutable pair of a clockwise rotation in degrees and a horizontal-mirror flag; the no-argument
 * constructor means no rotation and no mirror.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.decode;

class ExifInfo {
	public final int rotation;
	public final boolean flipped;

	protected ExifInfo() {
		this.rotation = 0;
		this.flipped = false;
	}

	protected ExifInfo(int rotation, boolean flipped) {
		this.rotation = rotation;
		this.flipped = flipped;
	}
}
