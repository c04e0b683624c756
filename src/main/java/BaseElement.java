/**
 * Holds base values for fifteen pollutants per element, one running field and one start-up field
 * each, all starting at 1f. The pollutant classes read their own pair; Acetaldehydes, for example,
 * reads runningAcetaldehydes and startUpAcetaldehydes. copy() extends the list element copy with
 * every one of these fields, so a field added here must also be copied there.
 */
class BaseElement extends ListElement{
	float runningCO = 1f;
	float runningVOC = 1f;
	float runningVOCEvap = 1f;
	float runningNOx = 1f;
	float runningSOx = 1f;
	float runningPM = 1f;
	float runningLead = 1f;
	float runningButadiene = 1f;
	float runningAcetaldehydes = 1f;
	float runningFormaldehydes = 1f;
	float runningNH3 = 1f;
	float runningBenzene = 1f;
	float runningCO2 = 1f;
	float runningN2O = 1f;
	float runningCH4 = 1f;
	
	float startUpCO = 1f;
	float startUpVOC = 1f;
	float startUpVOCEvap = 1f;
	float startUpNOx = 1f;
	float startUpSOx = 1f;
	float startUpPM = 1f;
	float startUpLead = 1f;
	float startUpButadiene = 1f;
	float startUpAcetaldehydes = 1f;
	float startUpFormaldehydes = 1f;
	float startUpNH3 = 1f;
	float startUpBenzene = 1f;
	float startUpCO2 = 1f;
	float startUpN2O = 1f;
	float startUpCH4 = 1f;
	
    /**
     * The cast needs the superclass copy to return an object of this runtime class, or it throws
     * ClassCastException. The thirty assignments then carry every running and start-up value
     * across.
     */
    public ListElement copy(){
        BaseElement x = (BaseElement) super.copy();
        x.runningCO = runningCO;
        x.runningVOC = runningVOC;
        x.runningVOCEvap = runningVOCEvap;
        x.runningNOx = runningNOx;
        x.runningSOx = runningSOx;
        x.runningPM = runningPM;
		x.runningLead = runningLead;
		x.runningButadiene = runningButadiene;
		x.runningAcetaldehydes = runningAcetaldehydes;
		x.runningFormaldehydes = runningFormaldehydes;
		x.runningNH3 = runningNH3;
		x.runningBenzene = runningBenzene;
		x.runningCO2 = runningCO2;
		x.runningN2O = runningN2O;
		x.runningCH4 = runningCH4;
		x.startUpCO = startUpCO;
        x.startUpVOC = startUpVOC;
        x.startUpVOCEvap = startUpVOCEvap;
        x.startUpNOx = startUpNOx;
        x.startUpSOx = startUpSOx;
        x.startUpPM = startUpPM;
		x.startUpLead = startUpLead;
		x.startUpButadiene = startUpButadiene;
		x.startUpAcetaldehydes = startUpAcetaldehydes;
		x.startUpFormaldehydes = startUpFormaldehydes;
		x.startUpNH3 = startUpNH3;
		x.startUpBenzene = startUpBenzene;
		x.startUpCO2 = startUpCO2;
		x.startUpN2O = startUpN2O;
		x.startUpCH4 = startUpCH4;
        return x;
    }
}
