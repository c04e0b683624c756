/* <Group> is a custom variation of <DataStructure>, which maintains a doubly linked
  list of <GroupElement>s. Each <GroupElement> stores a reference to a location in
  the model and that location's id.
  @see DataStructure
  @see GroupElement
*/

class Group extends DataStructure {
  /**
   * The type tag 'g' marks this structure as a group.
   */
  public Group() {
    type = 'g';
  }

  GroupElement first = null;
  // the first item in this DataStructure's sequential list of GroupElements

  public DataStructure copy() /* [OUT] returns a full copy of this virtual group,
    including exact location registrations.
    <<UPDATE THIS WHEN NEW DATA FIELDS ARE ADDED>>
  */ {
    // Re-adds each location in order rather than copying links, so the copy gets its own elements
    // pointing to the same locations.
    Group x = (Group) super.copy();
    for (GroupElement g = first; g != null; g = (GroupElement) g.next)
      x.add(g.loc);
    return x;
  }

  /**
   * Appends to the tail in time linear in list length; duplicates are allowed.
   */
  public void add(Location loc) /* [IN] location to add
      add the given location to this group's list of group elements and set the data
      structure as changed
  */ {
    GroupElement g = new GroupElement();
    g.loc = loc;
    // Throws a NullPointerException if loc is null, because its id is read here.
    g.locID = loc.id;

    // Put it at the end of the list.
    GroupElement e = first;
    if (e != null) {
      while (e.next != null)
        e = (GroupElement) e.next;
      e.next = g;
      g.previous = e;
    } else
      first = g;

    changed = true;
  }

  public boolean remove(Location loc) /* [IN] location to remove [OUT] returns true if one
     item was removed
      find the group element for the given location and remove that one link only (even if
      it's duplicated), then set the data structure as changed
  */ {
    GroupElement g;
    // Matches by reference, not by id, and stops at the first occurrence only.
    for (g = first; g != null && g.loc != loc; g = (GroupElement) g.next)
      ;

    if (g != null) {
      // The head is reset here and again below when the element has no previous link; both give
      // the same result.
      if (first == g)
        first = (GroupElement) g.next;

      if (g.previous == null) { // no previous, so it was the first element
        first = (GroupElement) g.next;
      } else {
        g.previous.next = g.next;
      }

      if (g.next != null) {
        g.next.previous = g.previous;
      }
      changed = true;
      return true;
    } else
      return false;
  }

  public void removeAll(Location loc) /* [IN] location to remove
      call remove() until it will have no item to remove
  */ {
    // Repeats until nothing matches, so every duplicate of loc is removed.
    while (remove(loc))
      ;
  }
}
