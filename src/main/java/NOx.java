/**
 * Supplies the NOx emission factors as base rates and multiplicative adjustments per tech column.
 * Most adjustments choose a row of the loaded adjustment table from a fuel class or from threshold
 * bands of altitude, humidity and temperature, and return 1.0f for the neutral class or band.
 * Running and start-up variants use separate rows, except for the diesel factors, where start-up
 * reuses the running value. The start-up I/M factor is derived from the running one. Driving-style
 * and soak-time factors come from private static tables, whose rows are chosen through per-tech
 * maps held by the loader.
 */
public class NOx extends Pollutant {
	public NOx() {
		name = "NOx";
		startUpDataExists = true;
		runningDataExists = true;

		// These are read once here, so the loader must have filled noxBER and noxADJ before this
		// constructor runs.
		pollutantBER = PollutantDataLoader.noxBER;
		pollutantADJ = PollutantDataLoader.noxADJ;
	}
	public float getRunningBase(BaseElement b) {return b.runningNOx;}
	public float getStartUpBase(BaseElement b) {return b.startUpNOx;}

	public double baseRunningEmissions (int tech) {return pollutantBER[1][tech];}
	public double baseStartUpEmissions (int tech) {return pollutantBER[0][tech];}

	public float gasLeadRunningAdjustment (int gasLead, int tech) {
		switch (gasLead) {
		case 0:
			return 1.0f;
		case 1:
			return pollutantADJ[2][tech];
		default:
			return pollutantADJ[3][tech];
		}
	}
	public float gasLeadStartUpAdjustment (int gasLead, int tech) {
		switch (gasLead) {
		case 0:
			return 1.0f;
		case 1:
			return pollutantADJ[0][tech];
		default:
			return pollutantADJ[1][tech];
		}
	}
	/**
	 * Running sulfur uses rows 7 to 9 while start-up uses rows 4 to 6; class 2 is neutral in both.
	 */
	public float gasSulfurRunningAdjustment (int gasSulfur, int tech) {
		switch (gasSulfur) {
		case 0:
			return pollutantADJ[7][tech];
		case 1:
			return pollutantADJ[8][tech];
		case 2:
			return 1.0f;
		default:
			return pollutantADJ[9][tech];
		}
	}
	public float gasSulfurStartUpAdjustment (int gasSulfur, int tech) {
		switch (gasSulfur) {
		case 0:
			return pollutantADJ[4][tech];
		case 1:
			return pollutantADJ[5][tech];
		case 2:
			return 1.0f;
		default:
			return pollutantADJ[6][tech];
		}
	}
	/**
	 * The higher threshold is tested first, so 1500 gives row 11 rather than row 10. For example,
	 * 1200 gives row 10 and 500 gives 1.0f.
	 */
	public float altitudeRunningAdjustment (float altitude, int tech) {
		if (altitude >= 1500) return pollutantADJ[11][tech];
		if (altitude >= 800) return pollutantADJ[10][tech];
		return 1.0f;
	}
	public float altitudeStartUpAdjustment (float altitude, int tech) {
		if (altitude >= 1500) return pollutantADJ[13][tech];
		if (altitude >= 800) return pollutantADJ[12][tech];
		return 1.0f;
	}
	/**
	 * Both bounds are inclusive: 0.30 gives row 14, 0.70 gives row 15, and 0.5 gives 1.0f.
	 */
	public float humidityRunningAdjustment (float humidity, int tech) {
		if (humidity <= 0.30f) return pollutantADJ[14][tech];
		if (humidity >= 0.70f) return pollutantADJ[15][tech];
		return 1.0f;
	}
	public float humidityStartUpAdjustment (float humidity, int tech) {
		if (humidity <= 0.30f) return pollutantADJ[16][tech];
		if (humidity >= 0.70f) return pollutantADJ[17][tech];
		return 1.0f;
	}
	/**
	 * The order of the tests matters: 5 passes the first test and gets row 18, 10 gets row 19, 40
	 * gets row 21 before the 28 test, and 30 gets row 20. Values from just above 14 to below 28
	 * give 1.0f, and so does NaN, since every comparison with NaN is false.
	 */
	public float temperatureRunningAdjustment (float temperature, int tech) {
		if (temperature <= 8.0f) return pollutantADJ[18][tech];
		if (temperature <= 14.0f) return pollutantADJ[19][tech];
		if (temperature >= 35.0f) return pollutantADJ[21][tech];
		if (temperature >= 28.0f) return pollutantADJ[20][tech];
		return 1.0f;
	}
	/**
	 * Same bands as the running version, shifted to rows 22 to 25.
	 */
	public float temperatureStartUpAdjustment (float temperature, int tech) {
		if (temperature <= 8.0f) return pollutantADJ[22][tech];
		if (temperature <= 14.0f) return pollutantADJ[23][tech];
		if (temperature >= 35.0f) return pollutantADJ[25][tech];
		if (temperature >= 28.0f) return pollutantADJ[24][tech];
		return 1.0f;
	}
	/**
	 * Class 1 is neutral; 0, 2 and any other value use rows 26, 27 and 28.
	 */
	public float dieselOverallRunningAdjustment (int dieselOverall, int tech) {
		switch (dieselOverall) {
			case 0: return pollutantADJ[26][tech];
			case 1: return 1.0f;
			case 2: return pollutantADJ[27][tech];
			default: return pollutantADJ[28][tech];
		}
	}
	/**
	 * Start-up gets exactly the running factor, so both phases change together if those rows are
	 * edited.
	 */
	public float dieselOverallStartUpAdjustment (int dieselOverall, int tech) {
		return dieselOverallRunningAdjustment (dieselOverall, tech);
	}
	/**
	 * Row numbers fall as the class rises: class 1 uses row 34, class 2 uses row 33, and any other
	 * non-zero value uses row 32.
	 */
	public float dieselSulfurRunningAdjustment (int dieselSulfur, int tech) {
		switch (dieselSulfur) {
			case 0: return 1.0f;
			case 1: return pollutantADJ[34][tech];
			case 2: return pollutantADJ[33][tech];
			default: return pollutantADJ[32][tech];
		}
	}
	public float dieselSulfurStartUpAdjustment (int dieselSulfur, int tech) {
		return dieselSulfurRunningAdjustment (dieselSulfur, tech);
	}
	/**
	 * Only classes 3, 6 and 9 pick a row (29, 30 or 31); every other class returns 1.0f.
	 */
	public float imRunningAdjustment (int imClass, int tech, float fuelAdjustment) {
		switch (imClass) {
		case 3: return pollutantADJ[29][tech];
		case 6: return pollutantADJ[30][tech];
		case 9: return pollutantADJ[31][tech];
		default: return 1.0f;
		}
	}
	/**
	 * Start-up takes half the running effect: a running factor of 0.8 gives 0.5 + 0.4 = 0.9, and
	 * 1.0 stays 1.0.
	 */
	public float imStartUpAdjustment (int imClass, int tech, float fuelAdjustment) {
		return 0.5f + imRunningAdjustment (imClass, tech, fuelAdjustment) / 2.0f;
	}

	/**
	 * Five rows of sixty factors each, so dstyle must be 0 to 59 and drivingStyleMapNOx[tech] must
	 * be 0 to 4.
	 */
	final static private float [][] drivingBinAdjustments = {
	{0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f,
	 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 6.316f, 8.372f,
	 9.765f, 11.957f, 13.061f, 12.526f, 0.460f, 0.460f, 0.460f, 0.460f,
	 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f,
	 4.895f, 7.147f, 10.59f, 12.295f, 13.284f, 11.935f, 11.436f, 10.483f,
	 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.460f, 0.625f, 0.625f,
	 0.625f, 0.625f, 0.625f, 0.625f, 6.407f, 7.225f, 9.071f, 10.081f,
	 14.996f, 10.205f, 8.778f, 8.476f},
	{0.092f, 0.092f, 0.092f, 0.092f, 0.092f, 0.092f, 0.092f, 0.092f,
	 0.351f, 0.351f, 0.351f, 0.351f, 1.012f, 1.964f, 2.768f, 3.366f,
	 3.561f, 4.524f, 5.009f, 5.383f, 0.076f, 0.076f, 0.076f, 0.076f,
	 0.103f, 0.206f, 0.324f, 0.390f, 0.372f, 0.406f, 0.530f, 1.292f,
	 2.272f, 3.303f, 5.040f, 5.984f, 6.427f, 6.590f, 6.264f, 5.660f,
	 0.822f, 0.822f, 0.822f, 0.822f, 0.822f, 0.822f, 0.822f, 0.923f, 
	 1.033f, 1.993f, 2.504f, 3.332f, 3.604f, 4.595f, 5.141f, 6.530f, 
	 10.268f, 7.563f, 6.854f, 6.364f},
	{0.172f, 0.172f, 0.172f, 0.172f, 0.172f, 0.172f, 0.172f, 0.172f,
	 0.172f, 0.172f, 0.172f, 0.186f, 1.076f, 1.987f, 3.360f, 4.897f,
	 5.973f, 8.628f, 10.837f, 12.987f, 0.227f, 0.227f, 0.227f, 0.227f,
	 0.227f, 0.275f, 0.275f, 0.275f, 0.275f, 0.371f, 0.427f, 1.133f,
	 2.097f, 3.072f, 4.710f, 6.239f, 7.851f, 9.769f, 11.885f, 11.372f,
	 0.494f, 0.494f, 0.494f, 0.494f, 0.494f, 0.494f, 0.494f, 0.494f,
	 1.220f, 1.576f, 1.877f, 2.664f, 3.103f, 4.542f, 5.122f, 7.369f,
	 9.238f, 10.121f, 10.555f, 9.919f},
	{0.888f, 0.449f, 0.315f, 0.315f, 0.315f, 0.315f, 0.315f, 0.315f,
	 0.315f, 0.315f, 0.315f, 0.315f, 0.878f, 1.766f, 3.378f, 6.003f, 
	 8.914f, 11.863f, 13.734f, 14.774f, 1.661f, 0.764f, 0.592f, 0.611f, 
	 0.458f, 0.458f, 0.458f, 0.563f, 0.630f, 0.754f, 0.659f, 1.269f,
	 1.947f, 2.987f, 4.524f, 6.786f, 8.647f, 10.622f, 12.626f, 12.798f,
	 0.697f, 0.697f, 0.697f, 0.697f, 0.697f, 0.969f, 1.241f, 1.513f,
	 1.785f, 2.057f, 2.329f, 2.329f, 2.558f, 4.428f, 5.545f, 7.797f, 
	 9.048f, 12.770f, 10.470f, 10.336f},
	{0.691f, 0.691f, 0.691f, 0.691f, 0.691f, 0.691f, 0.691f, 0.629f, 
	 0.637f, 0.691f, 0.767f, 0.844f, 0.998f, 1.228f, 1.458f, 1.919f, 
	 2.456f, 2.916f, 3.377f, 3.684f, 0.767f, 0.767f, 0.844f, 0.998f, 
	 1.151f, 1.305f, 1.535f, 1.765f, 1.919f, 2.149f, 2.379f, 2.533f,
	 2.763f, 2.916f, 3.223f, 3.530f, 3.761f, 3.761f, 3.646f, 3.377f,
	 0.767f, 0.767f, 0.806f, 0.844f, 0.921f, 0.998f, 1.113f, 1.190f, 
	 1.305f, 1.420f, 1.535f, 1.688f, 1.842f, 1.995f, 2.149f, 2.456f,
	 2.686f, 2.993f, 3.377f, 3.837f},
	};
	public float drivingStyleAdjustment (int dstyle, int tech) {
		return drivingBinAdjustments[PollutantDataLoader.drivingStyleMapNOx[tech]][dstyle];
	}

	/**
	 * Ten soak classes per row; in the first row several factors exceed 1, so short soaks can
	 * raise start-up NOx.
	 */
	final private static float [][] soakTimeAdjustments = {
	{0.92f, 1.22f, 1.79f, 2.41f, 2.36f, 2.29f, 2.08f, 1.79f, 1.00f, 1.00f},
	{0.29f, 0.58f, 1.12f, 1.13f, 1.12f, 1.12f, 1.10f, 1.07f, 0.99f, 1.00f}
	};
	public float soakTimeAdjustment (int soakTime, int tech) {
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
