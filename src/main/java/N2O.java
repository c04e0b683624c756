/**
 * Models N2O emissions from a base table, where row 0 holds start-up rates and row 1 running
 * rates, each indexed by technology. Multipliers for fuel sulfur, driving style and soak time are
 * applied on top of those rates.
 */
public class N2O extends Pollutant
{
	public N2O()
	{
		name = "N2O";
		startUpDataExists = true;
		runningDataExists = true;
		pollutantBER = PollutantDataLoader.n2oBER;
		pollutantADJ = PollutantDataLoader.n2oADJ;
	}

	public float getRunningBase(BaseElement b)
	{
		return b.runningN2O;
	}

	public float getStartUpBase(BaseElement b)
	{
		return b.startUpN2O;
	}

	public double baseRunningEmissions(int tech)
	{
		return pollutantBER[ 1 ][ tech ];
	}

	public double baseStartUpEmissions(int tech)
	{
		return pollutantBER[ 0 ][ tech ];
	}

	public float gasSulfurRunningAdjustment(int gasSulfur, int tech)
	{
			
		switch ( gasSulfur )
		{
			case 0:
				return pollutantADJ[0][tech];
			case 1:
				return pollutantADJ[1][tech];
			case 2:
				// Level 2 gives a neutral multiplier of 1. Levels above it, and negative levels,
				// read adjustment row 2, so level 3 returns pollutantADJ[2][tech].
				return 1f;	
			default:
				return pollutantADJ[2][tech];
		}
		
	}

	public float drivingStyleAdjustment(int dstyle, int tech)
	{
		return PollutantDataLoader.co2.drivingStyleAdjustment(dstyle, tech);
	}

	// rows selected by PollutantDataLoader.soakTimeMap, columns by soak time category
	private static final float [][] soakTimeAdjustments = {
		{ .46f, .56f, .73f, 1.01f, .99f, .99f, 1, 1, 1, 1 },
		{ .06f, .13f, .25f, .43f, .51f, .58f, .71f, .82f, 1, 1 }};
	public float soakTimeAdjustment(int soakTime, int tech)
	{
		return soakTimeAdjustments[ PollutantDataLoader.soakTimeMap[ tech ] ][ soakTime ];
	}

}
