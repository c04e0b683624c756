class GroupElement extends ListElement {
  Location loc = null;
  /**
   * -1 means no location has been assigned yet.
   */
  long locID = -1;
  // the referenced location and that location's id

  public ListElement copy() /* [OUT] makes a copy of the element
  <<UPDATE THIS WHEN NEW DATA FIELDS ARE ADDED>> */ {
    GroupElement x = (GroupElement) super.copy();
    // The copy shares the same Location object rather than a duplicate of it.
    x.loc = loc;
    x.locID = locID;
    return x;
  }
}
