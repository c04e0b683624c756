/**
 * Supplies the PM emission factors: base rates from rows 0 and 1 of the base table, and adjustment
 * rows for diesel class, diesel sulfur, gas class and I/M class, with 1.0f for neutral classes.
 * The I/M factor is blended by a fuel share, and the start-up I/M factor is derived from it.
 * Driving style is taken from the NH3 instance, and soak time comes from a static table.
 */
public class PM extends Pollutant {
	public PM() {
		name = "PM";
		startUpDataExists = true;
		runningDataExists = true;

		pollutantBER = PollutantDataLoader.pmBER;
		pollutantADJ = PollutantDataLoader.pmADJ;
	}
	public float getRunningBase(BaseElement b) {return b.runningPM;}
	public float getStartUpBase(BaseElement b) {return b.startUpPM;}
	public double baseRunningEmissions (int tech) {return pollutantBER[1][tech];}
	public double baseStartUpEmissions (int tech) {return pollutantBER[0][tech];}
	/**
	 * Diesel class 1 is neutral; classes 0 and 2 use rows 0 and 1, and any other value uses row 2.
	 */
	public float dieselOverallRunningAdjustment (int dieselOverall, int tech) {
		switch (dieselOverall) {
			case 0: return pollutantADJ[0][tech];
			case 1: return 1.0f;
			case 2: return pollutantADJ[1][tech];
			default: return pollutantADJ[2][tech];
		}
	}
	public float dieselOverallStartUpAdjustment (int dieselOverall, int tech) {
		return dieselOverallRunningAdjustment (dieselOverall, tech);
	}
	/**
	 * Class 0 is neutral, class 1 uses row 17, class 2 uses row 16, and any other value uses row
	 * 15.
	 */
	public float dieselSulfurRunningAdjustment (int dieselSulfur, int tech) {
		switch (dieselSulfur) {
			case 0: return 1.0f;
			case 1: return pollutantADJ[17][tech];
			case 2: return pollutantADJ[16][tech];
			default: return pollutantADJ[15][tech];
		}
	}
	public float dieselSulfurStartUpAdjustment (int dieselSulfur, int tech) {
		return dieselSulfurRunningAdjustment (dieselSulfur, tech);
	}
	/**
	 * Class 2 maps to row 5 and class 3 maps to row 4, not in numeric order; class 0 and any
	 * unlisted value give 1.0f.
	 */
	public float gasOverallRunningAdjustment (int gasOverall, int tech) {
		switch (gasOverall) {
		case 1: return pollutantADJ[3][tech];
		case 2: return pollutantADJ[5][tech];
		case 3: return pollutantADJ[4][tech];
		default: return 1.0f;
		}
	}
	public float gasOverallStartUpAdjustment (int gasOverall, int tech) {
		return gasOverallRunningAdjustment (gasOverall, tech);
	}
	/**
	 * Class 0 returns 1.0f directly, classes 1 to 8 use rows 6 to 13, and any other class uses row
	 * 14.
	 */
	public float imRunningAdjustment (int imClass, int tech, float fuelAdjustment) {
		float factor;
		switch (imClass) {
		case 0: return 1.0f;
		case 1: factor = pollutantADJ[6][tech];
		break;
		case 2: factor = pollutantADJ[7][tech];
		break;
		case 3: factor = pollutantADJ[8][tech];
		break;
		case 4: factor = pollutantADJ[9][tech];
		break;
		case 5: factor = pollutantADJ[10][tech];
		break;
		case 6: factor = pollutantADJ[11][tech];
		break;
		case 7: factor = pollutantADJ[12][tech];
		break;
		case 8: factor = pollutantADJ[13][tech];
		break;
		default: factor = pollutantADJ[14][tech];
		break;
		}
		// Only the fuelAdjustment share is scaled: with a share of 0.5 and a factor of 0.6, the
		// result is 1 - 0.5 + 0.3 = 0.8. A share of 0 always yields 1.0.
		return 1.0f - fuelAdjustment + fuelAdjustment * factor;
	}
	public float imStartUpAdjustment (int imClass, int tech, float fuelAdjustment) {
		return 0.5f + imRunningAdjustment (imClass, tech, fuelAdjustment) / 2.0f;
	}

	/**
	 * Delegates to the loader's NH3 instance, so PM and NH3 share one driving-style factor; that
	 * instance must exist before this is called.
	 */
	public float drivingStyleAdjustment (int dstyle, int tech) {
		return PollutantDataLoader.nh3.drivingStyleAdjustment (dstyle, tech);
	}
	/**
	 * Ten soak classes per row, selected by the same soakTimeMap as NH3 and NOx.
	 */
	final private static float [][] soakTimeAdjustments = {
	{0.48f, 0.46f, 0.48f, 0.53f, 0.58f, 0.62f, 0.72f, 0.81f, 1.00f, 1.00f},
	{0.23f, 0.40f, 0.6f, 0.66f, 0.70f, 0.73f, 0.81f, 0.88f, 1.00f, 1.00f}
	};
	public float soakTimeAdjustment (int soakTime, int tech) {
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
