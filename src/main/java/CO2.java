/**
 * CO2 is the class that handles carbon dioxide emissions for all fuel/veh type/tech combinations
 */
public class CO2 extends Pollutant {

	/**
	 * Constructor for a CO2 object.
	 */
	public CO2() {
		// CO2 sets no adjustment table. Only the base rates, the driving table and the soak table
		// below are used here.
		name = "CO2";
		startUpDataExists = true;
		runningDataExists = true;
		// pollutantADJ is left at its inherited value, so no method here may index it.
		pollutantBER = PollutantDataLoader.co2BER;
	}

	/**
	 * Gets the stored base running CO2 multiplier of the given BaseElement object.
	 *
	 * @param b a BaseElement object
	 * @return the stored base running CO2 multiplier
	 */
	public float getRunningBase(BaseElement b) {
		// This returns the precomputed runningCO2 field of the BaseElement.
		return b.runningCO2;
	}

	/**
	 * Gets the stored base start up CO2 multiplier of the given BaseElement object.
	 *
	 * @param b a BaseElement object
	 * @return the stored base start up CO2 multiplier
	 */
	public float getStartUpBase(BaseElement b) {
		// This returns the precomputed startUpCO2 field of the BaseElement.
		return b.startUpCO2;
	}

	/**
	 * Gets the base running CO2 emissions rate (g/mi) for a road segment with the given technology
	 * type.
	 *
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the base running emissions rate (g/mi)
	 */
	public double baseRunningEmissions(int tech) {
		// Row 1 holds running rates in g/mi.
		return pollutantBER[1][tech];
	}

	/**
	 * Gets the base start up CO2 emissions rate (g/vehicle) for a road segment with the given
	 * technology type.
	 *
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the base start up emissions rate (g/vehicle)
	 */
	public double baseStartUpEmissions(int tech) {
		// Row 0 holds start up rates in g/vehicle.
		return pollutantBER[0][tech];
	}
	
	// driver behavior adjustments; rows selected by PollutantDataLoader.drivingStyleMap,
	// columns by driving style bin
	private static final float[][] drivingBinAdjustments = {
		{
		.358f,.358f, .358f, .358f, .358f, .358f, .358f, .463f, .463f, .463f, .499f, .499f, 1.115f, 1.684f, 2.233f, 2.832f, 3.318f, 3.736f, 4.228f, 5.131f,
		.326f,.326f, .326f, .326f, .381f, .381f, .381f, .381f, .421f, .557f, .731f, 1.280f, 1.747f, 2.227f, 2.945f, 3.453f, 3.806f, 3.996f, 4.413f, 5.258f,
		.613f,.613f, .613f, .613f, .613f, .613f, .613f, .613f, .791f, 1.424f, 1.873f, 1.998f, 2.346f, 2.882f, 3.407f, 4.063f, 4.625f, 4.806f, 4.848f, 5.538f,
		},
		{
		.389f,.389f,.389f,.389f,.389f,.389f, .389f,.501f,.490f,.461f,.487f,.727f,.997f,1.500f,1.967f,2.490f, 2.908f, 3.261f, 3.711f, 4.470f,
		.384f,.384f,.384f,.384f,.384f,.384f, .403f,.439f,.481f,.559f,.706f,1.135f,1.500f,1.902f,2.480f,2.908f, 3.217f, 3.442f, 3.703f, 4.332f,
		.581f,.581f,.581f,.581f,.581f,.581f, .581f,.581f,.666f,1.179f,1.519f,1.646f,1.932f,2.349f,2.777f,3.327f, 3.733f, 3.916f, 3.958f, 4.431f,
		},
		{
		.391f,.391f,.391f,.391f,.391f,.391f, .423f,.483f,.497f,.497f,.512f,.512f,1.062f,1.689f,2.367f,2.884f, 3.510f, 4.380f, 4.816f, 6.154f,
		.378f,.378f,.378f,.359f,.378f,.378f, .378f,.378f,.378f,.472f,.573f,1.019f,1.478f,1.884f,2.436f,2.983f, 3.398f, 4.161f, 4.866f, 5.499f,
		.519f,.519f,.519f,.519f,.519f,.519f, .519f,.519f,.713f,.910f,1.175f,1.551f,1.791f,2.383f,2.591f,3.092f, 3.753f, 3.996f, 4.500f, 5.295f,
		},
		{
		.371f,.377f,.392f,.407f,.423f,.438f, .453f,.468f,.484f,.499f,.514f,.529f,1.049f,1.675f,2.336f,3.020f, 3.690f, 4.413f, 5.057f, 6.200f,
		.392f,.407f,.423f,.438f,.453f,.468f, .484f,.499f,.514f,.577f,.660f,1.026f,1.398f,1.838f,2.355f,2.881f, 3.357f, 3.919f, 4.419f, 5.907f,
		.453f,.468f,.484f,.499f,.514f,.529f, .748f,.826f,1.034f,1.266f,1.320f,1.641f,1.938f,2.420f,2.688f,3.219f, 3.675f, 4.032f, 4.263f, 5.258f,
		},
		{
		.485f,.485f,.485f,.485f,.485f,.485f, .485f,.485f,.485f,.501f,.566f,.719f,1.051f,1.455f,1.859f,2.263f, 2.586f, 2.748f, 2.909f, 2.990f,
		.566f,.566f,.647f,.727f,.889f,1.051f, 1.212f,1.374f,1.536f,1.697f,1.859f,2.020f,2.182f,2.344f,2.505f,2.667f, 2.829f, 2.909f, 2.909f, 2.909f,
		.727f,.727f,.808f,.889f,.970f,1.051f, 1.212f,1.374f,1.536f,1.697f,1.859f,2.101f,2.263f,2.505f,2.748f,2.990f, 3.233f, 3.556f, 4.041f, 4.445f,
	},} ;

	/**
	 * Gets the driving adjustment factor from the drivingBinAdjustments array.
	 *
	 * @param dstyle The driving style bin code from 0-59 (column of drivingBinAdjustments)
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the driving style adjustment factor
	 */
	public float drivingStyleAdjustment(int dstyle, int tech) {
		// There are five rows selected by drivingStyleMap[tech], each 60 entries long, so dstyle
		// must be 0-59 or the lookup throws ArrayIndexOutOfBoundsException.
		return drivingBinAdjustments[PollutantDataLoader.drivingStyleMap[tech]][dstyle];
	}

	// soak time adjustments; rows selected by PollutantDataLoader.soakTimeMap, columns by soak time bin
	private static final float[][] soakTimeAdjustments = {
		{ .46f, .56f, .73f, 1.01f, .99f, .99f, 1.00f, 1.00f, 1.00f, 1.00f,}, 
		{ .06f, .13f, .25f, .43f, .51f, .58f, .71f, .82f, 1.00f, 1.00f }
	};
	
	/**
	 * Gets the soak time adjustment factor from the soakTimeAdjustments array.
	 * 
	 * @param soakTime the soak time bin code from 0-9
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the soak time adjustment factor
	 */
	public float soakTimeAdjustment(int soakTime, int tech) {
		// The row comes from soakTimeMap[tech], which must be 0 or 1, and soakTime must be 0-9.
		// Row 0 reaches about 1.0 by bin 3, while row 1 rises gradually to 1.0 at bin 8.
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
