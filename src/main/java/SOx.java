/**
 * SOx is the class that handles sulfur oxide emissions for all fuel/veh type/tech combinations.
 * They follow the fuel's sulfur and the fuel burned, so the driving style and soak time factors
 * are CO2's.
 */
public class SOx extends Pollutant {
	public SOx() {
		name = "SOx";
		startUpDataExists = true;
		runningDataExists = true;

		pollutantBER = PollutantDataLoader.soxBER;
		// The SOx adjustment table row layout is as follows. Rows 0-2 are gasoline sulfur and 3-5
		// diesel sulfur; start up uses the running factors.
		pollutantADJ = PollutantDataLoader.soxADJ;
	}
	public float getRunningBase(BaseElement b) {return b.runningSOx;}
	public float getStartUpBase(BaseElement b) {return b.startUpSOx;}
	/**
	 * Row 1 of the base table is running and row 0 start up, with one column per technology index.
	 */
	public double baseRunningEmissions (int tech) {return pollutantBER[1][tech];}
	public double baseStartUpEmissions (int tech) {return pollutantBER[0][tech];}

	/**
	 * Sulfur level 2 is the reference; any other level above 1, or a negative one, uses row 2.
	 */
	public float gasSulfurRunningAdjustment (int gasSulfur, int tech) {
		switch (gasSulfur) {
		case 0: return pollutantADJ[0][tech];
		case 1: return pollutantADJ[1][tech];
		// The reference level reads no table row, so rows 0 to 2 serve level 0, level 1 and every
		// other level.
		case 2: return 1.0f;
		default: return pollutantADJ[2][tech];
		}
	}
	/**
	 * Start up uses the running sulfur factors unchanged.
	 */
	public float gasSulfurStartUpAdjustment (int gasSulfur, int tech) {
		return gasSulfurRunningAdjustment (gasSulfur, tech);
	}
	/**
	 * Diesel sulfur level 2 is the reference; any other level above 1, or a negative one, uses
	 * row 5.
	 */
	public float dieselSulfurRunningAdjustment (int dieselSulfur, int tech) {
		switch (dieselSulfur) {
		case 0: return pollutantADJ[3][tech];
		case 1: return pollutantADJ[4][tech];
		case 2: return 1.0f;
		default: return pollutantADJ[5][tech];
		}
	}
	public float dieselSulfurStartUpAdjustment (int dieselSulfur, int tech) {
		return dieselSulfurRunningAdjustment (dieselSulfur, tech);
	}

	/**
	 * Taken from the CO2 object in PollutantDataLoader, which has to be set before any SOx factor
	 * is asked for.
	 */
	public float drivingStyleAdjustment (int dstyle, int tech) {
		return PollutantDataLoader.co2.drivingStyleAdjustment (dstyle, tech);
	}
	public float soakTimeAdjustment (int soakTime, int tech) {
		return PollutantDataLoader.co2.soakTimeAdjustment (soakTime, tech);
	}
}
