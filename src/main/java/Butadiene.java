/**
 * Supplies 1,3-butadiene base emission rates and adjustment factors, each looked up by a tech
 * column index in tables taken from PollutantDataLoader. It keeps its own sulfur and lead rows,
 * which Benzene also reads through PollutantDataLoader.butadiene. The oxygenate, overall, I/M and
 * driving-style factors come from PollutantDataLoader.voc. Banded altitude, humidity and
 * temperature lookups use ADJ rows 3 to 16, and values outside every band return 1.0.
 */
public class Butadiene extends Pollutant {
	public Butadiene() {
		name = "1,3 Butadiene";
		startUpDataExists = true;
		runningDataExists = true;
		pollutantBER = PollutantDataLoader.butadieneBER;
		pollutantADJ = PollutantDataLoader.butadieneADJ;
	}

	public float getRunningBase(BaseElement b) {
		return b.runningButadiene;
	}

	public float getStartUpBase(BaseElement b) {
		return b.startUpButadiene;
	}

	/**
	 * Row 1 of the BER table holds running rates and row 0 holds start-up rates.
	 */
	public double baseRunningEmissions(int tech) {
		// 1,3 Butadiene running
		return pollutantBER[1][tech];
	}

	public double baseStartUpEmissions(int tech) {
		// 1,3 Butadiene starting
		return pollutantBER[0][tech];
	}

	public float gasSulfurRunningAdjustment(int gasSulfur, int tech) {
		// Level 2 is the base and returns 1.0. Levels 0 and 1 read rows 0 and 1, and any other
		// value reads row 2.
		switch (gasSulfur) {
		case 0:
			return pollutantADJ[0][tech];
		case 1:
			return pollutantADJ[1][tech];
		case 2:
			return 1.0F; // Butadiene Base
		default:
			return pollutantADJ[2][tech];
		}
	}

	public float gasLeadRunningAdjustment(int gasLead, int tech) {
		// Only level 0 is neutral; any other value, negative included, reads row 18 here and row
		// 17 in the start-up method.
		if (gasLead == 0) {
			return 1.0F;
		}
		return pollutantADJ[18][tech];
	}

	public float gasLeadStartUpAdjustment(int gasLead, int tech) {
		if (gasLead == 0) {
			return 1.0F;
		}
		return pollutantADJ[17][tech];
	}

	public float gasOxygenateRunningAdjustment(int gasOxygenate, int tech) {
		return PollutantDataLoader.voc.gasOxygenateRunningAdjustment(gasOxygenate, tech);
	}

	public float gasOxygenateStartUpAdjustment(int gasOxygenate, int tech) {
		// Old / New
		// Is the same starting adjustment
		return gasOxygenateRunningAdjustment(gasOxygenate, tech);
	}

	public float altitudeRunningAdjustment(float altitude, int tech) {
		// Running uses rows 3 and 4 and start-up uses rows 5 and 6, with the higher threshold
		// tested first so that 1500 or more never lands in the 800 band.
		if (altitude >= 1500.0F) {
			return pollutantADJ[4][tech];
		}
		if (altitude >= 800.0F) {
			return pollutantADJ[3][tech];
		}
		return 1.0F;
	}

	public float altitudeStartUpAdjustment(float altitude, int tech) {
		if (altitude >= 1500.0F) {
			return pollutantADJ[6][tech];
		}
		if (altitude >= 800.0F) {
			return pollutantADJ[5][tech];
		}
		return 1.0F;
	}

	public float humidityRunningAdjustment(float humidity, int tech) {
		// Running
		if (humidity <= 0.3f) {
			return pollutantADJ[7][tech];
		} else if (humidity >= 0.7f) {
			return pollutantADJ[8][tech];
		} else {
			return 1.0f;
		}
	}

	public float temperatureRunningAdjustment(float temperature, int tech) {
		// Running
		if (temperature <= 8.0f) {
			return pollutantADJ[9][tech];
		} else if (temperature <= 14.0f) {
			return pollutantADJ[10][tech];
		} else if (temperature >= 35.0f) {
			return pollutantADJ[12][tech];
		} else if (temperature >= 28.0f) {
			return pollutantADJ[11][tech];
		} else {
			return 1.0f;
		}
	}

	public float temperatureStartUpAdjustment(float temperature, int tech) {
		// Cold
		if (temperature <= 8.0f) {
			return pollutantADJ[13][tech];
		} else if (temperature <= 14.0f) {
			return pollutantADJ[14][tech];
		} else if (temperature >= 35.0f) {
			return pollutantADJ[16][tech];
		} else if (temperature >= 28.0f) {
			return pollutantADJ[15][tech];
		} else {
			return 1.0f;
		}
	}

	public float dieselOverallRunningAdjustment(int dieselOverall, int tech) {
		return PollutantDataLoader.voc.dieselOverallRunningAdjustment(dieselOverall, tech);
	}

	public float dieselOverallStartUpAdjustment(int dieselOverall, int tech) {
		return PollutantDataLoader.voc.dieselOverallStartUpAdjustment(dieselOverall, tech);
	}

	public float gasOverallRunningAdjustment(int gasOverall, int tech) {
		return PollutantDataLoader.voc.gasOverallRunningAdjustment(gasOverall, tech);
	}

	public float gasOverallStartUpAdjustment(int gasOverall, int tech) {
		return PollutantDataLoader.voc.gasOverallStartUpAdjustment(gasOverall, tech);
	}

	public float imRunningAdjustment(int imClass, int tech, float fuelAdjustment) {
		return PollutantDataLoader.voc.imRunningAdjustment(imClass, tech, fuelAdjustment);
	}

	public float imStartUpAdjustment(int imClass, int tech, float fuelAdjustment) {
		// Moves the running I/M factor halfway toward 1, so 0.6 becomes 0.8.
		return .5F + imRunningAdjustment(imClass, tech, fuelAdjustment) / 2;
	}

	public float drivingStyleAdjustment(int dstyle, int tech) {
		return PollutantDataLoader.voc.drivingStyleAdjustment(dstyle, tech);
	}

	/**
	 * These are the same values as Benzene's soak table, with soakTime indexes 0 to 9 and the row
	 * chosen through soakTimeMap.
	 */
	private static final float[][] soakTimeAdjustments = { { .48F, .46F, .48F, .53F, .58F, .62F, .72F, .81F, 1, 1 }, // new technologies
			{ .23F, .40F, .60F, .66F, .70F, .73F, .81F, .88F, 1, 1 } // ref tech
	};

	public float soakTimeAdjustment(int soakTime, int tech) {
		// For example, if soakTimeMap[tech] is 0 and soakTime is 6, the result is 0.72.
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
