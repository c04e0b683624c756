/**
 * VOC is the class that handles exhaust volatile organic compound emissions for all fuel/veh
 * type/tech combinations. Several other pollutants take their fuel sub-type, oxygenate, I/M,
 * driving style and soak time factors from it.
 */
public class VOC extends Pollutant {
	public VOC() {
		name = "VOC";
		startUpDataExists = true;
		runningDataExists = true;

		pollutantBER = PollutantDataLoader.vocBER;
		// The VOC adjustment table row layout is as follows. Rows 0-3 are lead, 4-6 sulfur, 7-9
		// oxygenate, 10-13 altitude, 14-15 humidity, 16-23 temperature, 24-26 diesel, 27-28
		// gasoline sub type and 29-37 I/M class.
		pollutantADJ = PollutantDataLoader.vocADJ;
	}
	public float getRunningBase(BaseElement b) {return b.runningVOC;}
	public float getStartUpBase(BaseElement b) {return b.startUpVOC;}
	public double baseRunningEmissions (int tech) {return pollutantBER[1][tech];}
	public double baseStartUpEmissions (int tech) {return pollutantBER[0][tech];}

	public float gasLeadRunningAdjustment (int gasLead, int tech) {
		switch (gasLead) {
		case 0: return 1.0f;
		case 1: return pollutantADJ[2][tech];
		// Running lead uses rows 2 and 3; lead 0 is the reference, and any code above 1 or below 0
		// takes row 3.
		default: return pollutantADJ[3][tech];
		}
	}
	public float gasLeadStartUpAdjustment (int gasLead, int tech) {
		switch (gasLead) {
		case 0: return 1.0f;
		case 1: return pollutantADJ[0][tech];
		// Start up uses rows 0 and 1 with the same codes.
		default: return pollutantADJ[1][tech];
		}
	}
	/**
	 * Sulfur level 2 is the reference; any other level above 1, or a negative one, uses row 6.
	 */
	public float gasSulfurRunningAdjustment (int gasSulfur, int tech) {
		switch (gasSulfur) {
		case 0: return pollutantADJ[4][tech];
		case 1: return pollutantADJ[5][tech];
		case 2: return 1.0f;
		default: return pollutantADJ[6][tech];
		}
	}
	public float gasOxygenateRunningAdjustment (int gasOxygenate, int tech) {
		switch (gasOxygenate) {
		case 0: return 1.0f;
		case 1: return pollutantADJ[7][tech];
		case 2: return pollutantADJ[8][tech];
		// Codes above 2 and negative codes share row 9.
		default: return pollutantADJ[9][tech];
		}
	}
	public float gasOxygenateStartUpAdjustment (int gasOxygenate, int tech) {
		return gasOxygenateRunningAdjustment (gasOxygenate, tech);
	}
	public float altitudeRunningAdjustment (float altitude, int tech) {
		// The higher band is tested first: below 800 gives 1.0, 800 up to 1500 row 10. A NaN
		// altitude fails both tests and gives 1.0.
		if (altitude >= 1500) return pollutantADJ[11][tech];
		if (altitude >= 800) return pollutantADJ[10][tech];
		return 1.0f;
	}
	public float altitudeStartUpAdjustment (float altitude, int tech) {
		// Start up reads rows 12 and 13 with the same bands.
		if (altitude >= 1500) return pollutantADJ[13][tech];
		if (altitude >= 800) return pollutantADJ[12][tech];
		return 1.0f;
	}
	public float humidityRunningAdjustment (float humidity, int tech) {
		if (humidity <= 0.30f) return pollutantADJ[14][tech];
		if (humidity >= 0.70f) return pollutantADJ[15][tech];
		return 1.0f;
	}
	public float temperatureRunningAdjustment (float temperature, int tech) {
		// Cold bands are tested before hot ones and 35 before 28, so 20 gives 1.0, 10 row 17, 30
		// row 18 and 40 row 19.
		if (temperature <= 8.0f) return pollutantADJ[16][tech];
		if (temperature <= 14.0f) return pollutantADJ[17][tech];
		if (temperature >= 35.0f) return pollutantADJ[19][tech];
		if (temperature >= 28.0f) return pollutantADJ[18][tech];
		return 1.0f;
	}
	public float temperatureStartUpAdjustment (float temperature, int tech) {
		// Start up uses rows 20 to 23 with the same bands.
		if (temperature <= 8.0f) return pollutantADJ[20][tech];
		if (temperature <= 14.0f) return pollutantADJ[21][tech];
		if (temperature >= 35.0f) return pollutantADJ[23][tech];
		if (temperature >= 28.0f) return pollutantADJ[22][tech];
		return 1.0f;
	}
	/**
	 * Diesel sub type 1 is the reference; any code above 2, or a negative one, uses row 26.
	 */
	public float dieselOverallRunningAdjustment (int dieselOverall, int tech) {
		switch (dieselOverall) {
		case 0: return pollutantADJ[24][tech];
		case 1: return 1.0f;
		case 2: return pollutantADJ[25][tech];
		default: return pollutantADJ[26][tech];
		}
	}
	public float dieselOverallStartUpAdjustment (int dieselOverall, int tech) {
		return dieselOverallRunningAdjustment (dieselOverall, tech);
	}
	/**
	 * Only gasoline sub types 1 and 3 have rows, 27 and 28; every other code gives 1.0.
	 */
	public float gasOverallRunningAdjustment (int gasOverall, int tech) {
		switch (gasOverall) {
		case 1: return pollutantADJ[27][tech];
		case 3: return pollutantADJ[28][tech];
		default: return 1.0f;
		}
	}
	public float gasOverallStartUpAdjustment (int gasOverall, int tech) {
		return gasOverallRunningAdjustment (gasOverall, tech);
	}
	/**
	 * Classes 1-8 read rows 29-36 and any other nonzero class row 37; the factor is blended with
	 * 1.0 by fuelAdjustment, so a weight of 0 gives 1.0 and a weight of 1 the factor itself.
	 */
	public float imRunningAdjustment (int imClass, int tech, float fuelAdjustment) {
		if (imClass == 0) return 1.0f;
		// Class 1 reads row 29 and class 8 row 36.
		float factor = pollutantADJ[(imClass >= 1 && imClass <= 8) ? 28 + imClass : 37][tech];
		// With fuelAdjustment 0.5 and factor 0.8 this is 1 - 0.5 + 0.4 = 0.9.
		return 1.0f - fuelAdjustment + fuelAdjustment * factor;
	}
	public float imStartUpAdjustment (int imClass, int tech, float fuelAdjustment) {
		// Start up takes half the running change: a running 0.9 gives 0.5 + 0.45 = 0.95.
		return 0.5f + imRunningAdjustment (imClass, tech, fuelAdjustment) / 2.0f;
	}

	// reuses the CO driving bin table
	public float drivingStyleAdjustment (int dstyle, int tech) {
		// drivingStyleMap[tech] picks the CO row and dstyle the column.
		return CO.drivingBinAdjustments[PollutantDataLoader.drivingStyleMap[tech]][dstyle];
	}

	final private static float [][] soakTimeAdjustments = {
	{0.52f, 0.60f, 0.72f, 0.86f, 0.93f, 0.97f, 1.00f, 1.00f, 1.00f, 1.00f},
	{0.09f, 0.17f, 0.30f, 0.48f, 0.58f, 0.66f, 0.77f, 0.86f, 0.97f, 1.00f}
	};
	/**
	 * Row comes from soakTimeMap[tech], so map values must be 0 or 1; soakTime must be 0 to 9.
	 */
	public float soakTimeAdjustment (int soakTime, int tech) {
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
