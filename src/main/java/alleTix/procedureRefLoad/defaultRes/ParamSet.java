package alleTix.procedureRefLoad.defaultRes;

class ParamSet
{
	final eqQueuMechanism mechanism;
	public Vector3 first;
	public Vector3 second;
	public Vector3Holder third;

	ParamSet(eqQueuMechanism mechanism)
	{
		this.mechanism = mechanism;
		first = new Vector3(mechanism);
		second = new Vector3(mechanism);
		third = new Vector3Holder(mechanism);
	}

}
