/**
 * Models lead emissions from a shared base table, where row 0 holds start-up rates and row 1
 * running rates, each indexed by technology. Multipliers for fuel lead level, driving style and
 * soak time are applied on top of those rates.
 */
public class Lead extends Pollutant
{
	public Lead()
	{
		name = "Lead";
		startUpDataExists = true;
		runningDataExists = true;
		pollutantBER = PollutantDataLoader.leadBER;
	}

	public float getRunningBase(BaseElement b)
	{
		return b.runningLead;
	}

	public float getStartUpBase(BaseElement b)
	{
		return b.startUpLead;
	}

	public double baseRunningEmissions(int tech)
	{
		return pollutantBER[ 1 ][ tech ];
	}

	public double baseStartUpEmissions(int tech)
	{
		return pollutantBER[ 0 ][ tech ];
	}

	public float gasLeadRunningAdjustment(int gasLead, int tech)
	{
		switch ( gasLead )
		{
			case 0:
				return 0f;
			case 1:
				return 1f;
			default:
				// Any lead level other than 0 or 1, including negative values, maps to 2.86.
				return 2.86f;
		}
	}

	public float gasLeadStartUpAdjustment(int gasLead, int tech)
	{
		return gasLeadRunningAdjustment(gasLead, tech);
	}

	public float drivingStyleAdjustment(int dstyle, int tech)
	{
		// Reuses the CO2 driving-style factors rather than holding its own.
		return PollutantDataLoader.co2.drivingStyleAdjustment(dstyle, tech);
	}

	// rows selected by PollutantDataLoader.soakTimeMap, columns by soak time category
	private final static float [][] soakTimeAdjustments = {
		{ .46f, .56f, .73f, 1.01f, .99f, .99f, 1, 1, 1, 1 },
		{ .06f, .13f, .25f, .43f, .51f, .58f, .71f, .82f, 1, 1 }};
	public float soakTimeAdjustment(int soakTime, int tech)
	{
		// The technology picks the row and the soak time category picks the column.
		return soakTimeAdjustments[ PollutantDataLoader.soakTimeMap[ tech ] ][ soakTime ];
	}

}
