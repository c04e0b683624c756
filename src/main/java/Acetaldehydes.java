/**
 * Supplies acetaldehyde emission data to the Pollutant framework. Base values come from two rows
 * of pollutantBER and from fields of a BaseElement. Correction factors either come from banded
 * thresholds on altitude, humidity and temperature in pollutantADJ, or are delegated to the
 * butadiene and voc objects held in PollutantDataLoader. Every factor is indexed by the technology
 * number tech, and a value outside the listed bands returns 1f, leaving the estimate unchanged.
 */
public class Acetaldehydes extends Pollutant{
    /**
     * Reads the loader's acetaldehyde tables at construction, so PollutantDataLoader must have
     * filled them before this object is created.
     */
    public Acetaldehydes() {
        name = "Acetaldehydes";
        startUpDataExists = true;
        runningDataExists = true;
        pollutantBER = PollutantDataLoader.acetaldehydesBER;
        pollutantADJ = PollutantDataLoader.acetaldehydesADJ;
    }
    
    public float getRunningBase(BaseElement b) {
        return b.runningAcetaldehydes;
    }
    
    public float getStartUpBase(BaseElement b) {
        return b.startUpAcetaldehydes;
    }
    
    /**
     * Row 1 of pollutantBER holds running values and row 0 holds start-up values, both indexed by
     * tech.
     */
    public double baseRunningEmissions(int tech) {
        return pollutantBER[1][tech];
    }
    
    public double baseStartUpEmissions(int tech) {
        return pollutantBER[0][tech];
    }
	
    /**
     * Fuel sulfur and lead factors are not tabled here; the butadiene object's results are
     * returned unchanged.
     */
    public float gasSulfurRunningAdjustment(int gasSulfur,int tech){
        return PollutantDataLoader.butadiene.gasSulfurRunningAdjustment(gasSulfur,tech);
    }
    
    public float gasLeadRunningAdjustment(int gasLead,int tech){
        return PollutantDataLoader.butadiene.gasLeadRunningAdjustment(gasLead,tech);
    }
    
    public float gasLeadStartUpAdjustment(int gasLead,int tech){
        return PollutantDataLoader.butadiene.gasLeadStartUpAdjustment(gasLead,tech);
    }
    
    /**
     * Bands are tested from the highest down: 1000 picks row 0, 1500 or more picks row 1, and
     * below 800 gives 1f. The start-up version uses rows 2 and 3 the same way.
     */
    public float altitudeRunningAdjustment(float altitude,int tech){
        if (altitude>=1500) return pollutantADJ[1][tech];
        else if (altitude>=800) return pollutantADJ[0][tech];
        else return 1f;
    }
	
    public float altitudeStartUpAdjustment(float altitude,int tech){
        if (altitude>=1500) return pollutantADJ[3][tech];
        else if (altitude>=800) return pollutantADJ[2][tech];
        else return 1f;
    }
    
    /**
     * Humidity is compared as a fraction, so 0.25 picks row 4 and 0.80 picks row 5, while a value
     * given as 45 for 45 percent would pick row 5.
     */
    public float humidityRunningAdjustment(float humidity,int tech){
        if (humidity<=.30f) return pollutantADJ[4][tech];
        else if (humidity>=.70f) return pollutantADJ[5][tech];
        else return 1f;
    }
	
    /**
     * Cold bands are checked before hot ones, and 35 before 28, so 5 picks row 6, 12 picks row 7,
     * 40 picks row 9, 30 picks row 8, and 20 returns 1f. Start-up uses rows 10 to 13 in the same
     * order.
     */
    public float temperatureRunningAdjustment(float temperature,int tech){
        if (temperature<=8f) return pollutantADJ[6][tech];
        else if (temperature<=14f) return pollutantADJ[7][tech];
        else if (temperature>=35f) return pollutantADJ[9][tech];
        else if (temperature>=28f) return pollutantADJ[8][tech];
        else return 1f;
    }
    
    public float temperatureStartUpAdjustment(float temperature,int tech){
        if (temperature<=8f) return pollutantADJ[10][tech];
        else if (temperature<=14f) return pollutantADJ[11][tech];
        else if (temperature>=35f) return pollutantADJ[13][tech];
        else if (temperature>=28f) return pollutantADJ[12][tech];
        else return 1f;
    }
	
    public float dieselOverallRunningAdjustment(int dieselOverall,int tech){
        return PollutantDataLoader.voc.dieselOverallRunningAdjustment(dieselOverall,tech);
    }
    
    public float dieselOverallStartUpAdjustment(int dieselOverall,int tech){
        return PollutantDataLoader.voc.dieselOverallStartUpAdjustment(dieselOverall,tech);
    }
	
    public float gasOverallRunningAdjustment(int gasOverall,int tech){
        return PollutantDataLoader.voc.gasOverallRunningAdjustment(gasOverall,tech);
    }
    
    public float gasOverallStartUpAdjustment(int gasOverall,int tech){
        return PollutantDataLoader.voc.gasOverallStartUpAdjustment(gasOverall,tech);
    }
    
    public float imRunningAdjustment(int imClass,int tech,float fuelAdjustment){
        return PollutantDataLoader.voc.imRunningAdjustment(imClass,tech,fuelAdjustment);
    }
    
    /**
     * The start-up effect lies halfway between no change and the running factor: a running factor
     * of 0.8 gives 0.5 + 0.4 = 0.9.
     */
    public float imStartUpAdjustment(int imClass,int tech,float fuelAdjustment){
        return .5f+imRunningAdjustment(imClass,tech,fuelAdjustment)/2f;
    }
	
    public float drivingStyleAdjustment(int dstyle,int tech){
        return PollutantDataLoader.voc.drivingStyleAdjustment(dstyle,tech);
    }
	
    // rows selected by PollutantDataLoader.soakTimeMap, columns by soak time class
    private static final float[][] soakTimeAdjustments = new float[][]{
	{.48f,.46f,.48f,.53f,.58f,.62f,.72f,.81f,1f,1f},
	{.23f,.40f,.60f,.66f,.70f,.73f,.81f,.88f,1f,1f}
    };
    
    /**
     * Both rows end in two 1f columns, so soak classes 8 and 9 leave emissions unchanged; a tech
     * mapped to row 1 with soakTime 0 gets 0.23.
     */
    public float soakTimeAdjustment(int soakTime,int tech){
        // The technology index is first mapped through PollutantDataLoader.soakTimeMap to pick a row
        // of 0 or 1, then soakTime picks one of ten columns; a soakTime outside 0 to 9 or a map
        // value other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return soakTimeAdjustments[PollutantDataLoader.soakTimeMap[tech]][soakTime];
    }    
}
