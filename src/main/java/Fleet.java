/**
 * Fleet record tagged 'f', holding a one-slot list head and per-technology percentages zeroed at
 * creation.
 */
class Fleet extends DataStructure {
  {type='f';}
  FleetElement[] first=new FleetElement[1];
  float[] standardACPercentage=ComponentCreator.newArray(Constants.technologyTypes.length, 0F);
  float[] multiStopACPercentage=ComponentCreator.newArray(Constants.technologyTypes.length, 0F);
  
}
