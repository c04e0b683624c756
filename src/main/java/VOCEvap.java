/**
 * VOCEvap is the class that handles evaporative volatile organic compound emissions for all
 * fuel/veh type/tech combinations. Its own table holds the altitude and temperature factors; the
 * driving style and soak time factors are VOC's.
 */
public class VOCEvap extends Pollutant {
	public VOCEvap() {
		name = "VOC Evap";
		startUpDataExists = true;
		runningDataExists = true;

		pollutantBER = PollutantDataLoader.vocEvapBER;
		// The VOC Evap adjustment table row layout is as follows. Rows 0-1 are running altitude,
		// 2-3 start up altitude, 4-7 running temperature and 8-11 start up temperature.
		pollutantADJ = PollutantDataLoader.vocEvapADJ;
	}
	public float getRunningBase(BaseElement b) {return b.runningVOCEvap;}
	public float getStartUpBase(BaseElement b) {return b.startUpVOCEvap;}
	/**
	 * As in VOC, row 1 of the base table is running and row 0 start up.
	 */
	public double baseRunningEmissions (int tech) {return pollutantBER[1][tech];}
	public double baseStartUpEmissions (int tech) {return pollutantBER[0][tech];}

	public float altitudeRunningAdjustment (float altitude, int tech) {
		// Same bands as VOC altitude: 800 up to 1500 reads row 0, 1500 and above row 1, anything
		// lower or NaN gives 1.0.
		if (altitude >= 1500) return pollutantADJ[1][tech];
		if (altitude >= 800) return pollutantADJ[0][tech];
		return 1.0f;
	}
	public float altitudeStartUpAdjustment (float altitude, int tech) {
		if (altitude >= 1500) return pollutantADJ[3][tech];
		if (altitude >= 800) return pollutantADJ[2][tech];
		return 1.0f;
	}
	public float temperatureRunningAdjustment (float temperature, int tech) {
		// Bands as in VOC: 8 and below row 4, up to 14 row 5, 28 up to 35 row 6, 35 and above row
		// 7; otherwise 1.0.
		if (temperature <= 8.0f) return pollutantADJ[4][tech];
		if (temperature <= 14.0f) return pollutantADJ[5][tech];
		if (temperature >= 35.0f) return pollutantADJ[7][tech];
		if (temperature >= 28.0f) return pollutantADJ[6][tech];
		return 1.0f;
	}
	public float temperatureStartUpAdjustment (float temperature, int tech) {
		if (temperature <= 8.0f) return pollutantADJ[8][tech];
		if (temperature <= 14.0f) return pollutantADJ[9][tech];
		if (temperature >= 35.0f) return pollutantADJ[11][tech];
		if (temperature >= 28.0f) return pollutantADJ[10][tech];
		return 1.0f;
	}

	/**
	 * Delegates to the VOC object in PollutantDataLoader, which must be set before these are
	 * called.
	 */
	public float drivingStyleAdjustment (int dstyle, int tech) {
		return PollutantDataLoader.voc.drivingStyleAdjustment (dstyle, tech);
	}
	public float soakTimeAdjustment (int soakTime, int tech) {
		return PollutantDataLoader.voc.soakTimeAdjustment (soakTime, tech);
	}
}
