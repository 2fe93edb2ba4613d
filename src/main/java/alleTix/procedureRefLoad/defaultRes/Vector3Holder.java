/*
 * Mutable x, y, z triple that starts at zero and is tied to the given mechanism.
 */
package alleTix.procedureRefLoad.defaultRes;

class Vector3Holder
{
	final eqQueuMechanism mechanism;
	public float x;
	public float y;
	public float z;

	Vector3Holder(eqQueuMechanism mechanism)
	{
		this.mechanism = mechanism;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
	}

}
