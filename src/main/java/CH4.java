/**
 * CH4 is the class that handles methane emissions for all fuel/veh type/tech combinations
 */
public class CH4 extends Pollutant {

	/**
	 * Constructor for a CH4 object.
	 */
	public CH4() {
		// This name identifies the pollutant. Each subclass sets its own name, flags and tables in
		// the constructor rather than in Pollutant.
		name = "CH4";
		// Both flags are true, so CH4 yields start up (g/vehicle) as well as running (g/mi)
		// emissions.
		startUpDataExists = true;
		runningDataExists = true;
		// These are the shared CH4 tables in PollutantDataLoader, not per-instance copies. They
		// must already be loaded when this constructor runs, or these fields keep whatever the
		// loader holds at that moment.
		pollutantBER = PollutantDataLoader.ch4BER;
		// In the CH4 adjustment table, row order fixes the meaning of every index below. Rows 0-1
		// are start up lead, 2-3 running lead, 4-5 running altitude, 6-7 start up altitude, 8-9
		// humidity, 10-13 running temperature and 14-17 start up temperature.
		pollutantADJ = PollutantDataLoader.ch4ADJ;
	}

	/**
	 * Gets the stored base running CH4 multiplier of the given BaseElement object.
	 *
	 * @param b a BaseElement object
	 * @return the stored base running CH4 multiplier
	 */
	public float getRunningBase(BaseElement b) {
		// This returns the precomputed runningCH4 field of the BaseElement. No multiplication
		// happens here.
		return b.runningCH4;
	}

	/**
	 * Gets the stored base start up CH4 multiplier of the given BaseElement object.
	 *
	 * @param b a BaseElement object
	 * @return the stored base start up CH4 multiplier
	 */
	public float getStartUpBase(BaseElement b) {
		// This returns the precomputed startUpCH4 field. It is the start up counterpart of
		// getRunningBase.
		return b.startUpCH4;
	}

	/**
	 * Gets the base running CH4 emissions rate (g/mi) for a road segment with the given
	 * technology type.
	 *
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the base running emissions rate (g/mi)
	 */
	public double baseRunningEmissions(int tech) {
		// Row 1 of the base emission table holds running rates and row 0 holds start up rates. The
		// same layout is used by CO and CO2.
		return pollutantBER[1][tech];
	}

	/**
	 * Gets the base start up CH4 emissions rate (g/vehicle) for a road segment with the given
	 * technology type.
	 *
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the base start up emissions rate (g/vehicle)
	 */
	public double baseStartUpEmissions(int tech) {
		// The tech index selects the column. An index outside the loaded table throws
		// ArrayIndexOutOfBoundsException.
		return pollutantBER[0][tech];
	}

	/**
	 * Gets the running gasoline lead adjustment factor for the given technology type and amount
	 * of lead in the fuel. If the amount of lead in the fuel is high, the running adjustment is
	 * found using the 'high' row of CH4adj.txt. If low, 'low' is used.
	 *
	 * @param gasLead the amount of lead in the fuel. Must be 0, 1, or 2.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline lead running adjustment factor
	 */
	public float gasLeadRunningAdjustment(int gasLead, int tech) {
		// Code 0 means no adjustment. Any value other than 0 or 1, including negatives or values
		// above 2, falls to the default branch and gets the 'high' row.
		switch (gasLead) {
		// A factor of 1.0 leaves the product of adjustments unchanged.
		case 0:		return 1.0f;
		// Running lead uses rows 2-3, after the start up rows 0-1.
		case 1:		return pollutantADJ[2][tech];
		default:	return pollutantADJ[3][tech];
		}
	}

	/**
	 * Gets the start up gasoline lead adjustment factor for the given technology type and amount
	 * of lead in the fuel. If the amount of lead in the fuel is high, the start-up adjustment is
	 * found using the 'high' row of CH4adj.txt. If low, 'low' is used.
	 *
	 * @param gasLead the amount of lead in the fuel. Must be 0, 1, or 2.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline lead start up adjustment factor
	 */
	public float gasLeadStartUpAdjustment(int gasLead, int tech) {
		// This mirrors gasLeadRunningAdjustment but reads rows 0-1. Codes other than 0 and 1 are
		// treated as high lead.
		switch (gasLead) {
		case 0:		return 1.0f;
		case 1:		return pollutantADJ[0][tech];
		default:	return pollutantADJ[1][tech];
		}
	}

	/**
	 * Gets the running altitude adjustment factor. If the average altitude of the road segment is
	 * at least 1500 meters, the 'high altitude' row of CH4adj.txt is used. Between
	 * 800 and 1500 meters, 'medium altitude' is used. Below 800 meters, adjustment is 1.0.
	 *
	 * @param altitude the average altitude of the road segment in meters
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the altitude running adjustment factor
	 */
	public float altitudeRunningAdjustment(float altitude, int tech) {
		// The higher threshold is tested first, so 1500 m or more reads row 5 and 800 m up to 1500
		// m reads row 4. Reordering these tests would send high altitudes to the medium row.
		if (altitude >= 1500.0f)		return pollutantADJ[5][tech];
		else if (altitude >= 800.0f)	return pollutantADJ[4][tech];
		else							return 1.0f;
	}

	/**
	 * Gets the start up altitude adjustment factor. If the average altitude of the road segment is
	 * at least 1500 meters, the 'high altitude' row of CH4adj.txt is used. Between
	 * 800 and 1500 meters, 'medium altitude' is used. Below 800 meters, adjustment is 1.0.
	 *
	 * @param altitude the average altitude of the road segment in meters
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the altitude start up adjustment factor
	 */
	public float altitudeStartUpAdjustment(float altitude, int tech) {
		// This uses the same thresholds as the running version but start up rows 7 (high) and 6
		// (medium).
		if (altitude >= 1500.0f)		return pollutantADJ[7][tech];
		else if (altitude >= 800.0f)	return pollutantADJ[6][tech];
		else							return 1.0f;
	}

	/**
	 * Gets the running relative humidity adjustment factor. If the average relative humidity on
	 * the road segment is 30 percent or less, the 'low humidity' row of CH4adj.txt
	 * is used. If humidity is 70 percent or more, 'high humidity' is used. Adjustment is 1.0
	 * for humidity between 30 and 70 percent.
	 *
	 * @param humidity the average relative humidity on the road segment as a fraction (0-1)
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the humidity running adjustment factor
	 */
	public float humidityRunningAdjustment(float humidity, int tech) {
		// Humidity is a fraction, not a percent. Passing 45 instead of 0.45 would select the high
		// humidity row 9. Exactly 0.3 counts as low and exactly 0.7 as high.
		if (humidity <= 0.3f)			return pollutantADJ[8][tech];
		else if (humidity >= 0.7f)		return pollutantADJ[9][tech];
		else							return 1.0f;
	}

	/**
	 * Gets the running temperature adjustment factor. If the average temperature on the road
	 * segment is 8 degrees C or less, the 'low temperature (<=8C)' row of CH4adj.txt
	 * is used. For temps between 8 and 14 degrees, 'medium temperature (8-14C)' is used. If the
	 * temperature is between 28 and 35 degrees C, 'medium temperature (28-35C)' is used. For
	 * temperatures 35 degrees or greater, 'high temperature (>=35C)' is used. The adjustment is
	 * 1.0 in all other cases.
	 *
	 * @param temperature the average temperature on the road segment in degrees C
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the temperature running adjustment factor
	 */
	public float temperatureRunningAdjustment(float temperature, int tech) {
		// The test order matters. The cold bands are checked first, then 35 C before 28 C, so that
		// 35 C and above reads row 13 rather than row 12. For example, 10 C reads row 11, 30 C
		// reads row 12 and 20 C gets 1.0.
		if (temperature <= 8.0f)			return pollutantADJ[10][tech];
		else if (temperature <= 14.0f)		return pollutantADJ[11][tech];
		else if (temperature >= 35.0f)		return pollutantADJ[13][tech];
		else if (temperature >= 28.0f)		return pollutantADJ[12][tech];
		else								return 1.0f;
	}

	/**
	 * Gets the start up temperature adjustment factor. If the average temperature on the road
	 * segment is 8 degrees C or less, the 'low temperature (<=8C)' row of CH4adj.txt
	 * is used. For temps between 8 and 14 degrees, 'medium temperature (8-14C)' is used. If the
	 * temperature is between 28 and 35 degrees C, 'medium temperature (28-35C)' is used. For
	 * temperatures 35 degrees or greater, 'high temperature (>=35C)' is used. The adjustment is
	 * 1.0 in all other cases.
	 *
	 * @param temperature the average temperature of the road segment in degrees C
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the temperature start up adjustment factor
	 */
	public float temperatureStartUpAdjustment(float temperature, int tech) {
		// This uses the same banding as the running temperature method, on start up rows 14-17.
		if (temperature <= 8.0f)			return pollutantADJ[14][tech];
		else if (temperature <= 14.0f)		return pollutantADJ[15][tech];
		else if (temperature >= 35.0f)		return pollutantADJ[17][tech];
		else if (temperature >= 28.0f)		return pollutantADJ[16][tech];
		else								return 1.0f;
	}

	/**
	 * Gets the running gasoline fuel sub type adjustment factor, taken from the VOC pollutant.
	 *
	 * @param gasOverall the gasoline fuel sub type integer code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline fuel sub type overall running adjustment factor
	 */
	public float gasOverallRunningAdjustment(int gasOverall, int tech) {
		// CH4 has no fuel sub type rows of its own and uses the VOC instance's factor.
		// PollutantDataLoader.voc must be built before this is called.
		return PollutantDataLoader.voc.gasOverallRunningAdjustment(gasOverall, tech);
	}

	/**
	 * Gets the start up gasoline fuel sub type adjustment factor, taken from the VOC pollutant.
	 *
	 * @param gasOverall the gasoline fuel sub type integer code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline fuel sub type overall start up adjustment factor
	 */
	public float gasOverallStartUpAdjustment(int gasOverall, int tech) {
		// The start up fuel sub type factor is also taken from VOC, unchanged.
		return PollutantDataLoader.voc.gasOverallStartUpAdjustment(gasOverall, tech);
	}

	/**
	 * Gets the running inspection/maintenance adjustment factor, taken from the VOC pollutant.
	 *
	 * @param imClass the road segment's inspection/maintenance class integer code
	 * @param tech index of the technology type in Constants.technologyTypes
	 * @param fuelAdjustment the running fuel sub-type adjustment for the fuel type and pollutant
	 * @return the I/M running adjustment factor
	 */
	public float imRunningAdjustment(int imClass, int tech, float fuelAdjustment) {
		// CH4 delegates the I/M factor to VOC, so the fuelAdjustment weighting is whatever VOC
		// applies.
		return PollutantDataLoader.voc.imRunningAdjustment(imClass, tech, fuelAdjustment);
	}

	/**
	 * Gets the start up inspection/maintenance adjustment factor.
	 *
	 * @param imClass the road segment's inspection/maintenance class integer code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @param fuelAdjustment the start up fuel sub-type adjustment for the fuel type and pollutant
	 * @return the I/M start up adjustment factor
	 */
	public float imStartUpAdjustment(int imClass, int tech, float fuelAdjustment) {
		// This halves the deviation of the running I/M factor from 1. For example, a running
		// factor of 0.8 gives 0.5 + 0.4 = 0.9, and 1.0 stays 1.0.
		return 0.5f + (imRunningAdjustment(imClass, tech, fuelAdjustment) / 2);
	}

	/**
	 * Gets the driving adjustment factor, taken from the VOC pollutant.
	 *
	 * @param dstyle The driving style bin code (column of VOC's driving bin table)
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the driving style adjustment factor
	 */
	public float drivingStyleAdjustment(int dstyle, int tech) {
		// Driving style is delegated to VOC, so the bin range and row mapping follow VOC's table.
		return PollutantDataLoader.voc.drivingStyleAdjustment(dstyle, tech);
	}

	// rows selected by PollutantDataLoader.soakTimeMap, columns by soak time bin
	private static final float[][] soakTimeAdjustments = {
		{ .48f, .46f, .48f, .53f, .58f, .62f, .72f, .81f, 1.00f, 1.00f },
		{ .23f, .40f, .60f, .66f, .70f, .73f, .81f, .88f, 1.00f, 1.00f }
	};

	/**
	 * Gets the soak time adjustment factor from the soakTimeAdjustments array.
	 * 
	 * @param soakTime the soak time bin code from 0-9
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the soak time adjustment factor
	 */
	public float soakTimeAdjustment(int soakTime, int tech) {
		// soakTimeMap[tech] must be 0 or 1 because only two rows exist, and soakTime must be 0-9.
		// Bins 8 and 9 give 1.0 in both rows.
		return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
	}
}
