/**
 * CO is the class that handles carbon monoxide emissions for all fuel/veh type/tech combinations
 */
public class CO extends Pollutant {

	/**
	 * Constructor for a CO object.
	 */
	public CO() {
		// The CO name and flags follow the same pattern as the other pollutant subclasses.
		name = "CO";
		startUpDataExists = true;
		// CO reports both running and start up emissions.
		runningDataExists = true;
		pollutantBER = PollutantDataLoader.coBER;
		// The CO adjustment table row layout is as follows. Rows 0-3 are lead, 4-6 sulfur, 7-9
		// oxygenate, 10-13 altitude, 14-15 humidity, 16-23 temperature, 24-26 diesel, 27-28
		// gasoline sub type and 29-37 I/M class.
		pollutantADJ = PollutantDataLoader.coADJ;
	}

	/**
	 * Gets the stored base running CO multiplier of the given BaseElement object.
	 *
	 * @param b a BaseElement object
	 * @return the stored base running CO multiplier
	 */
	public float getRunningBase(BaseElement b) {
		// This returns the precomputed runningCO field of the BaseElement.
		return b.runningCO;
	}

	/**
	 * Gets the stored base start up CO multiplier of the given BaseElement object.
	 *
	 * @param b a BaseElement object
	 * @return the stored base start up CO multiplier
	 */
	public float getStartUpBase(BaseElement b) {
		// This returns the precomputed startUpCO field of the BaseElement.
		return b.startUpCO;
	}

	/**
	 * Gets the base running CO emissions rate (g/mi) for a road segment with the given technology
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
	 * Gets the base start up CO emissions rate (g/vehicle) for a road segment with the given
	 * technology type.
	 *
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the base start up emissions rate (g/vehicle)
	 */
	public double baseStartUpEmissions(int tech) {
		// Row 0 holds start up rates in g/vehicle.
		return pollutantBER[0][tech];
	}

	/**
	 * Gets the running gasoline lead adjustment factor for the given technology type and amount
	 * of lead in the fuel. If the amount of lead in the fuel is high, the running adjustment is
	 * found using the 'high' row of COadj.txt. If low, 'low' is used.
	 *
	 * @param gasLead the amount of lead in the fuel. Must be 0, 1, or 2.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline lead running adjustment factor
	 */
	public float gasLeadRunningAdjustment(int gasLead, int tech) {
		// Code 0 gives 1.0 and code 1 gives row 2. Any other code, even an out-of-range one, reads
		// the 'high' row 3.
		switch (gasLead) {
		case 0:		return 1.0f;
		case 1:		return pollutantADJ[2][tech];
		default:	return pollutantADJ[3][tech];
		}
	}

	/**
	 * Gets the start up gasoline lead adjustment factor for the given technology type and amount
	 * of lead in the fuel. If the amount of lead in the fuel is high, the start-up adjustment is
	 * found using the 'high' row of COadj.txt. If low, 'low' is used.
	 *
	 * @param gasLead the amount of lead in the fuel. Must be 0, 1, or 2.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline lead start up adjustment factor
	 */
	public float gasLeadStartUpAdjustment(int gasLead, int tech) {
		// Start up lead uses rows 0-1. Codes other than 0 and 1 are treated as high lead.
		switch (gasLead) {
		case 0:		return 1.0f;
		case 1:		return pollutantADJ[0][tech];
		default:	return pollutantADJ[1][tech];
		}
	}

	/**
	 * Gets the running gasoline sulfur adjustment factor given the technology type.
	 *
	 * @param gasSulfur the sulfur level in the fuel. Must be 0, 1, 2, or 3.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline sulfur running adjustment factor
	 */
	public float gasSulfurRunningAdjustment(int gasSulfur, int tech) {
		// Sulfur level 2 is the reference level and returns 1.0, while levels 0 and 1 read rows 4
		// and 5. Any code other than 0, 1 or 2 reads row 6.
		switch(gasSulfur) {
		case 0:		return pollutantADJ[4][tech];
		case 1:		return pollutantADJ[5][tech];
		case 2:
			return 1.0f;
		default:
			return pollutantADJ[6][tech];
		}
	}

	/**
	 * Gets the running gasoline oxygenate adjustment factor given the technology type.
	 *
	 * @param gasOxygenate the gasoline oxygenate type. Must be 0, 1, 2, or 3.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline oxygenate running adjustment factor
	 */
	public float gasOxygenateRunningAdjustment(int gasOxygenate, int tech) {
		// Oxygenate code 0 is the reference level. Codes 1 and 2 read rows 7 and 8, and anything
		// else reads row 9.
		switch (gasOxygenate) {
		case 0:		return 1.0f;
		case 1:		return pollutantADJ[7][tech];
		case 2:		return pollutantADJ[8][tech];
		default:	return pollutantADJ[9][tech];
		}
	}

	/**
	 * Gets the start up gasoline oxygenate adjustment factor given the technology type.
	 *
	 * @param gasOxygenate the gasoline oxygenate type. Must be 0, 1, 2, or 3.
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline oxygenate start up adjustment factor
	 */
	public float gasOxygenateStartUpAdjustment(int gasOxygenate, int tech) {
		// CO has no start up oxygenate rows, so the running factor is reused unchanged.
		return gasOxygenateRunningAdjustment(gasOxygenate, tech);
	}

	/**
	 * Gets the running altitude adjustment factor. If the average altitude of the road segment is
	 * at least 1500 meters, the 'high altitude' row of COadj.txt is used. Between
	 * 800 and 1500 meters, 'medium altitude' is used. Below 800 meters, adjustment is 1.0.
	 *
	 * @param altitude the average altitude of the road segment in meters
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the altitude running adjustment factor
	 */
	public float altitudeRunningAdjustment(float altitude, int tech) {
		// The 1500 m threshold is tested before 800 m, so high altitude reads row 11 and medium
		// altitude reads row 10.
		if (altitude >= 1500.0f)		return pollutantADJ[11][tech];
		else if (altitude >= 800.0f)	return pollutantADJ[10][tech];
		else							return 1.0f;
	}

	/**
	 * Gets the start up altitude adjustment factor. If the average altitude of the road segment is
	 * at least 1500 meters, the 'high altitude' row of COadj.txt is used. Between
	 * 800 and 1500 meters, 'medium altitude' is used. Below 800 meters, adjustment is 1.0.
	 *
	 * @param altitude the average altitude of the road segment in meters
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the altitude start up adjustment factor
	 */
	public float altitudeStartUpAdjustment(float altitude, int tech) {
		// Start up altitude reads rows 13 (high) and 12 (medium).
		if (altitude >= 1500.0f)		return pollutantADJ[13][tech];
		else if (altitude >= 800.0f)	return pollutantADJ[12][tech];
		else							return 1.0f;
	}

	/**
	 * Gets the running relative humidity adjustment factor. If the average relative humidity on
	 * the road segment is 30 percent or less, the 'low humidity' row of COadj.txt
	 * is used. If humidity is 70 percent or more, 'high humidity' is used. Adjustment is 1.0
	 * for humidity between 30 and 70 percent.
	 *
	 * @param humidity the average relative humidity on the road segment as a fraction (0-1)
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the humidity running adjustment factor
	 */
	public float humidityRunningAdjustment(float humidity, int tech) {
		// Humidity is a 0-1 fraction. A value of 0.3 or below reads row 14, 0.7 or above reads row
		// 15, and values in between give 1.0.
		if (humidity <= 0.3f)			return pollutantADJ[14][tech];
		else if (humidity >= 0.7f)		return pollutantADJ[15][tech];
		else							return 1.0f;
	}

	/**
	 * Gets the running temperature adjustment factor. If the average temperature on the road
	 * segment is 8 degrees C or less, the 'low temperature (<=8C)' row of COadj.txt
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
		// The cold bands are checked first, then 35 C before 28 C. For example, 5 C reads row 16,
		// 12 C row 17, 30 C row 18, 40 C row 19 and 20 C gives 1.0.
		if (temperature <= 8.0f)			return pollutantADJ[16][tech];
		else if (temperature <= 14.0f)		return pollutantADJ[17][tech];
		else if (temperature >= 35.0f)		return pollutantADJ[19][tech];
		else if (temperature >= 28.0f)		return pollutantADJ[18][tech];
		else								return 1.0f;
	}

	/**
	 * Gets the start up temperature adjustment factor. If the average temperature on the road
	 * segment is 8 degrees C or less, the 'low temperature (<=8C)' row of COadj.txt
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
		// This uses the same banding on start up rows 20-23.
		if (temperature <= 8.0f)			return pollutantADJ[20][tech];
		else if (temperature <= 14.0f)		return pollutantADJ[21][tech];
		else if (temperature >= 35.0f)		return pollutantADJ[23][tech];
		else if (temperature >= 28.0f)		return pollutantADJ[22][tech];
		else								return 1.0f;
	}

	/**
	 * Gets the diesel fuel running fuel sub-type adjustment factor.
	 *
	 * @param dieselOverall the diesel fuel sub-type integer code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the diesel fuel sub-type overall running adjustment factor
	 */
	public float dieselOverallRunningAdjustment(int dieselOverall, int tech) {
		// Diesel sub type 1 is the reference level and returns 1.0. Codes 0 and 2 read rows 24 and
		// 25, and any other code reads row 26.
		switch(dieselOverall) {
		case 0:		return pollutantADJ[24][tech];
		case 1:		return 1.0f;
		case 2:		return pollutantADJ[25][tech];
		default:	return pollutantADJ[26][tech];
		}
	}

	/**
	 * Gets the diesel fuel start up fuel sub-type adjustment factor, which equals the running
	 * adjustment factor.
	 *
	 * @param dieselOverall the diesel fuel sub-type integer code
	 * @param tech index of the technology type in Constants.technologyTypes
	 * @return the diesel fuel sub-type overall start up adjustment factor
	 */
	public float dieselOverallStartUpAdjustment(int dieselOverall, int tech) {
		// The start up diesel factor equals the running factor.
		return dieselOverallRunningAdjustment(dieselOverall, tech);
	}

	/**
	 * Gets the gasoline fuel sub-type running adjustment factor.
	 *
	 * @param gasOverall the gasoline fuel sub type integer code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline fuel sub-type running adjustment factor
	 */
	public float gasOverallRunningAdjustment(int gasOverall, int tech) {
		// Only gasoline sub types 1 and 3 have adjustment rows, 27 and 28. Every other code,
		// including 0 and 2, gives 1.0.
		switch (gasOverall) {
		case 1:		return pollutantADJ[27][tech];
		case 3:		return pollutantADJ[28][tech];
		default:	return 1.0f;
		}
	}

	/**
	 * Gets the gasoline fuel sub-type start up adjustment factor.
	 *
	 * @param gasOverall the gasoline fuel sub-type integer code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the gasoline fuel sub-type start up adjustment factor
	 */
	public float gasOverallStartUpAdjustment(int gasOverall, int tech) {
		// The start up gasoline sub type factor equals the running factor.
		return gasOverallRunningAdjustment(gasOverall, tech);
	}

	/**
	 * Gets the running inspection/maintenance adjustment factor.
	 *
	 * @param imClass the road segment's inspection/maintenance class integer code
	 * @param tech index of the technology type in Constants.technologyTypes
	 * @param fuelAdjustment the running fuel sub-type adjustment for the fuel type and pollutant
	 * @return the I/M running adjustment factor
	 */
	public float imRunningAdjustment(int imClass, int tech, float fuelAdjustment) {
		// This assignment is reached only for classes 1 and up. Class 0 returns before it.
		float factor;
		switch(imClass) {
		// Class 0 means no I/M program and skips the weighting below entirely.
		case 0:		return 1.0f;
		case 1:		factor = pollutantADJ[29][tech]; break;
		case 2:		factor = pollutantADJ[30][tech]; break;
		case 3:		factor = pollutantADJ[31][tech]; break;
		case 4:		factor = pollutantADJ[32][tech]; break;
		case 5:		factor = pollutantADJ[33][tech]; break;
		case 6:		factor = pollutantADJ[34][tech]; break;
		case 7:		factor = pollutantADJ[35][tech]; break;
		case 8:		factor = pollutantADJ[36][tech]; break;
		// Any class above 8 or below 0 reads the last I/M row, 37.
		default:	factor = pollutantADJ[37][tech]; break;
		}
		// The result blends 1.0 and the table factor with fuelAdjustment as the weight. For
		// example, fuelAdjustment 0.6 and factor 0.5 give 1 - 0.6 + 0.3 = 0.7. A weight of 0
		// always gives 1.0 and a weight of 1 gives the factor itself.
		return 1 - fuelAdjustment + (fuelAdjustment * factor);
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
		// This pulls the running I/M factor halfway toward 1. For example, 0.7 becomes 0.85.
		return 0.5f + (imRunningAdjustment(imClass, tech, fuelAdjustment) / 2);
	}

	// driver behavior adjustments; rows selected by PollutantDataLoader.drivingStyleMap,
	// columns by driving style bin
	public static final float[][] drivingBinAdjustments = {
		{
			.404f, .404f, .404f, .404f, .404f, .404f, .445f, .445f, .445f, .445f, .46f, .46f, 1.092f, 1.694f, 2.351f, 3.375f, 4.316f, 5.762f, 9.094f, 17.183f,
			.361f, .361f, .361f, .361f, .361f, .361f, .946f, .844f, .808f, .915f, .907f, 1.532f, 1.850f, 1.978f, 2.514f, 3.924f, 5.342f, 10.526f, 15.964f, 26.054f,
			.394f, .394f, .394f, .394f, .394f, .394f, .394f, .394f, .880f, 1.026f, 3.000f, 4.231f, 5.000f, 6.264f, 8.000f, 8.849f, 9.946f, 18.580f, 22.994f, 33.316f,
		},
		{
			.639f, .639f, .639f, .639f, .639f, .639f, .639f, .639f, .639f, .639f, .639f, .639f, .720f, 1.352f, 2.612f, 4.408f, 6.172f, 9.182f, 18.110f, 40.118f,
			.639f, .639f, .639f, .639f, .142f, .142f, .142f, .142f, 1.527f, 1.544f, 1.544f, 2.008f, 2.656f, 2.558f, 3.623f, 7.060f, 10.588f, 24.238f, 40.660f, 68.742f,
			.179f, .179f, .179f, .179f, .179f, .179f, .179f, .179f, 1.822f, 1.822f, 5.425f, 8.249f, 10.229f, 15.784f, 22.283f, 25.317f, 32.550f, 49.601f, 61.055f, 91.857f,
		},
		{
			.514f, .514f, .514f, .514f, .514f, .514f, .514f, .514f, .514f, .514f, .514f, .514f, 1.026f, 1.638f, 2.393f, 3.096f, 4.148f, 6.271f, 10.365f, 18.836f,
			.514f, .514f, .514f, .514f, .514f, .514f, .514f, .769f, .843f, .871f, .810f, 1.291f, 1.766f, 2.154f, 2.792f, 4.329f, 5.150f, 6.921f, 11.117f, 36.515f,
			.756f, .756f, .756f, .756f, .756f, .756f, .756f, .777f, 2.108f, 2.342f, 2.755f, 3.127f, 3.513f, 5.793f, 6.663f, 8.101f, 10.381f, 14.044f, 19.216f, 40.394f,
		},
		{
			3.437f, 1.276f, .484f, .484f, .484f, .484f, .484f, .484f, .484f, .484f, .482f, .272f, .934f, 1.786f, 3.109f, 4.659f, 7.023f, 12.867f, 32.816f, 68.825f,
			2.637f, .590f, .796f, 1.002f, 1.208f, 1.413f, 1.619f, 1.825f, 2.031f, 2.237f, 2.443f, 2.622f, 3.232f, 3.487f, 4.506f, 8.197f, 10.051f, 15.632f, 31.638f, 179.488f,
			1.319f, 1.319f, 1.319f, 1.319f, 1.319f, 1.319f, 1.579f, 2.536f, 8.258f, 11.942f, 14.433f, 15.815f, 16.519f, 23.750f, 23.770f, 31.361f, 38.952f, 53.528f, 76.547f, 219.433f,
		},
		{
			.505f, .505f, .505f, .505f, .505f, .505f, .505f, .505f, .505f, .564f, .743f, .832f, 1.010f, 1.307f, 1.604f, 1.901f, 2.376f, 2.674f, 2.971f, 3.565f,
			.505f, .505f, .505f, .505f, .505f, .505f, .505f, .505f, .505f, .564f, .743f, .832f, 1.010f, 1.307f, 1.604f, 1.901f, 2.376f, 2.674f, 2.971f, 3.565f,
			.505f, .505f, .505f, .505f, .505f, .505f, .505f, .505f, .505f, .564f, .743f, .832f, 1.010f, 1.307f, 1.604f, 1.901f, 2.376f, 2.674f, 2.971f, 3.565f,
		}
	};
	
	/**
	 * Gets the driving adjustment factor from the drivingBinAdjustments array.
	 *
	 * @param dstyle The driving style bin code from 0-59 (column of drivingBinAdjustments)
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the driving style adjustment factor
	 */
	public float drivingStyleAdjustment(int dstyle, int tech) {
		// drivingStyleMap[tech] must be 0-4 to match the five row groups. dstyle must be 0-59
		// because each row holds three runs of 20 bins.
		return drivingBinAdjustments[PollutantDataLoader.drivingStyleMap[tech]][dstyle];
	}

	/**
	 * Gets the soak time adjustment factor, taken from the VOC pollutant.
	 *
	 * @param soakTime the soak time bin code
	 * @param tech the index of the technology type in Constants.technologyTypes
	 * @return the soak time adjustment factor
	 */
	public float soakTimeAdjustment(int soakTime, int tech) {
		// CO reuses the VOC soak time factors, so its bin range and row mapping follow VOC.
		return PollutantDataLoader.voc.soakTimeAdjustment(soakTime, tech);
	}
}
