/**
 * List entry holding standard and multi-stop percentages plus a normalize lock; copy extends the
 * inherited copy by carrying these three fields.
 */
class FleetElement extends ListElement {
  float standardTechnologyPercentage=0F;
  float multiStopTechnologyPercentage=0F;
  boolean normalizeLocked=false;
  
  public ListElement copy() {
    FleetElement x=(FleetElement) super.copy();
    x.standardTechnologyPercentage=standardTechnologyPercentage;
    x.multiStopTechnologyPercentage=multiStopTechnologyPercentage;
    x.normalizeLocked=normalizeLocked;
    return x;
  }

}
