/**
 * Supplies the NH3 emission factors. Base start-up and running rates come from rows 0 and 1 of the
 * loaded base table. Adjustments for fuel lead and sulfur class are picked from rows of the loaded
 * adjustment table, and soak-time and driving-style factors come from static tables. In every
 * adjustment method the tech index selects the column, and a neutral class returns 1.0f.
 */
public class NH3 extends Pollutant {
	public NH3() {
		name = "NH3";
		startUpDataExists = true;
		runningDataExists = true;

		// The array references are copied at construction, so the loader's static arrays must
		// already be filled; a later replacement of those arrays is not seen here.
		pollutantBER = PollutantDataLoader.nh3BER;
		pollutantADJ = PollutantDataLoader.nh3ADJ;
	}
	public float getRunningBase(BaseElement b) {return b.runningNH3;}
	public float getStartUpBase(BaseElement b) {return b.startUpNH3;}

	public double baseRunningEmissions (int tech) {return pollutantBER[1][tech];}
	public double baseStartUpEmissions (int tech) {return pollutantBER[0][tech];}
	/**
	 * Lead class 0 is neutral, 1 uses row 2, and any other value, negatives included, uses row 3.
	 */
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
	 * Here the neutral sulfur class is 2; classes 0 and 1 use rows 4 and 5, and any other value
	 * uses row 6.
	 */
	public float gasSulfurRunningAdjustment (int gasSulfur, int tech) {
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

	// reuses the CO driving bin table
	public float drivingStyleAdjustment (int dstyle, int tech) {
		return CO.drivingBinAdjustments[PollutantDataLoader.drivingStyleMapNH3[tech]][dstyle];
	}

	/**
	 * Each row has ten columns, so soakTime must be 0 to 9; the row comes from soakTimeMap[tech].
	 */
	final private static float [][] soakTimeAdjustments = {
	{0.46f, 0.56f, 0.73f, 1.01f, 0.99f, 0.99f, 1.00f, 1.00f, 1.00f, 1.00f},
	{0.06f, 0.13f, 0.25f, 0.43f, 0.51f, 0.58f, 0.71f, 0.82f, 1.00f, 1.00f}
	};
	public float soakTimeAdjustment (int soakTime, int tech) {
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}

}
