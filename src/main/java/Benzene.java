/**
 * Supplies benzene base emission rates and adjustment factors, each looked up by a tech column
 * index. The constructor takes its BER and ADJ tables from PollutantDataLoader. The sulfur and
 * lead factors come from PollutantDataLoader.butadiene, and the oxygenate, overall, I/M and
 * driving-style factors come from PollutantDataLoader.voc, so both must be set before those
 * methods run. Altitude, humidity, temperature and fuel-benzene factors read banded rows of the
 * ADJ table. Values outside every band fall back to 1.0.
 */
public class Benzene extends Pollutant {
	public Benzene() {
		name = "Benzene";
		startUpDataExists = true;
		runningDataExists = true;
		pollutantBER = PollutantDataLoader.benzeneBER;
		pollutantADJ = PollutantDataLoader.benzeneADJ;
	}

	public float getRunningBase(BaseElement b) {
		return b.runningBenzene;
	}

	public float getStartUpBase(BaseElement b) {
		return b.startUpBenzene;
	}

	/**
	 * Row 1 of the BER table holds running rates and row 0 holds start-up rates, each with one
	 * column per tech.
	 */
	public double baseRunningEmissions(int tech) {
		// benzene running
		return pollutantBER[1][tech];
	}

	public double baseStartUpEmissions(int tech) {
		// benzene starting
		return pollutantBER[0][tech];
	}

	/**
	 * Benzene's own ADJ table has no sulfur or lead rows, so these factors reuse the butadiene
	 * rows for the same tech.
	 */
	public float gasSulfurRunningAdjustment(int gasSulfur, int tech) {
		return PollutantDataLoader.butadiene.gasSulfurRunningAdjustment(gasSulfur, tech);
	}

	public float gasLeadRunningAdjustment(int gasLead, int tech) {
		return PollutantDataLoader.butadiene.gasLeadRunningAdjustment(gasLead, tech);
	}

	public float gasLeadStartUpAdjustment(int gasLead, int tech) {
		return PollutantDataLoader.butadiene.gasLeadStartUpAdjustment(gasLead, tech);
	}

	public float gasOxygenateRunningAdjustment(int gasOxygenate, int tech) {
		return PollutantDataLoader.voc.gasOxygenateRunningAdjustment(gasOxygenate, tech);
	}

	public float gasOxygenateStartUpAdjustment(int gasOxygenate, int tech) {
		// Old / New is the same starting adjustment
		return gasOxygenateRunningAdjustment(gasOxygenate, tech);
	}

	public float altitudeRunningAdjustment(float altitude, int tech) {
		// The higher band is tested first so that, for example, 1600 gives row 1 rather than row
		// 0. A value of 1000 gives row 0 and 500 gives 1.0.
		if (altitude >= 1500.0F) {
			return pollutantADJ[1][tech];
		}
		if (altitude >= 800.0F) {
			return pollutantADJ[0][tech];
		}
		return 1.0F;
	}

	public float altitudeStartUpAdjustment(float altitude, int tech) {
		if (altitude >= 1500.0F) {
			return pollutantADJ[3][tech];
		}
		if (altitude >= 800.0F) {
			return pollutantADJ[2][tech];
		}
		return 1.0F;
	}

	public float humidityRunningAdjustment(float humidity, int tech) {
		// Assume no starting adjustments
		if (humidity <= 0.3F) {
			return pollutantADJ[4][tech];
		}
		if (humidity >= 0.7F) {
			return pollutantADJ[5][tech];
		}
		return 1;
	}

	public float temperatureRunningAdjustment(float temperature, int tech) {
		// The cold bands are tested upward and the hot bands downward, so 5 gives row 6, 14 gives
		// row 7, 20 gives 1.0, 28 gives row 8 and 40 gives row 9.
		if (temperature <= 8.0F) {
			return pollutantADJ[6][tech];
		}
		if (temperature <= 14.0F) {
			return pollutantADJ[7][tech];
		}
		if (temperature >= 35.0F) {
			return pollutantADJ[9][tech];
		}
		if (temperature >= 28.0F) {
			return pollutantADJ[8][tech];
		}
		return 1.0F;
	}

	public float temperatureStartUpAdjustment(float temperature, int tech) {
		// Uses the same bands and boundaries as the running method, but reads start-up rows 10 to
		// 13.
		if (temperature <= 8.0F) {
			return pollutantADJ[10][tech];
		}
		if (temperature <= 14.0F) {
			return pollutantADJ[11][tech];
		}
		if (temperature >= 35.0F) {
			return pollutantADJ[13][tech];
		}
		if (temperature >= 28.0F) {
			return pollutantADJ[12][tech];
		}
		return 1.0F;
	}

	public float gasBenzeneRunningAdjustment(int gasBenzene, int tech) {
		// Benzene in Gas
		switch (gasBenzene) {
		case 0:
			return pollutantADJ[14][tech];
		case 1:
			return pollutantADJ[15][tech];
		case 2:
			return 1.0F; // Benzene ADJ Base
		default:
			return pollutantADJ[16][tech];
		}
	}

	public float gasBenzeneStartUpAdjustment(int gasBenzene, int tech) {
		return gasBenzeneRunningAdjustment(gasBenzene, tech);
	}

	public float dieselOverallRunningAdjustment(int dieselOverall, int tech) {
		// Nothing happens with benzene Diesel does dieselOverallStartUpAdjustment
		// so we'll set it to the voc values for the moment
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
		// Halves the running factor's distance from 1, so a running value of 0.8 gives 0.5 + 0.4 =
		// 0.9 and 1.2 gives 1.1.
		return .5F + imRunningAdjustment(imClass, tech, fuelAdjustment) / 2;
	}

	public float drivingStyleAdjustment(int dstyle, int tech) {
		return PollutantDataLoader.voc.drivingStyleAdjustment(dstyle, tech);
	}

	/**
	 * The row is picked by soakTimeMap. Each row has ten entries, so soakTime must be 0 to 9, and
	 * the last two entries leave emissions unscaled.
	 */
	private static final float[][] soakTimeAdjustments = { { .48F, .46F, .48F, .53F, .58F, .62F, .72F, .81F, 1, 1 }, // new technologies
			{ .23F, .40F, .60F, .66F, .70F, .73F, .81F, .88F, 1, 1 } // ref tech
	};

	public float soakTimeAdjustment(int soakTime, int tech) {
		// For example, if soakTimeMap[tech] is 1 and soakTime is 0, the result is 0.23.
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
