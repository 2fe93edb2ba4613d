/*
 * Groups three Vector3Holder instances, each starting at the origin and sharing the mechanism
 * passed to the constructor.
 */
package alleTix.procedureRefLoad.defaultRes;

class ParamSet
{
	final eqQueuMechanism mechanism;
	public Vector3Holder first;
	public Vector3Holder second;
	public Vector3Holder third;

	ParamSet(eqQueuMechanism mechanism)
	{
		this.mechanism = mechanism;
		first = new Vector3Holder(mechanism);
		second = new Vector3Holder(mechanism);
		third = new Vector3Holder(mechanism);
	}

}
