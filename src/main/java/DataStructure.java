/*
 * Base record for fleets, locations, groups and bases, chained through next; copy builds a fresh
 * instance of the subclass chosen by type and carries over only version.
 */
import java.io.Serializable;

class DataStructure implements Serializable {
  String name, fileName;
  long id;
  byte version;
  
  boolean locked, changed;
  char type;
  DataStructure next=null;
  int index;

  public DataStructure copy() {
    DataStructure x;
    switch (type) {
      case 'f':
        x=new Fleet();
        break;
      case 'l':
        x=new Location();
        break;
      case 'g':
        x=new Group();
      break;
      default:
        x=new Base();
      break;
    }
    x.version=version;
    return x;
  }
  public String toString() {
    return name;
  }
  
}
