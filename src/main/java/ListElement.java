/*
 * A serializable doubly linked list node that carries an integer index.
 */
import java.io.Serializable;

class ListElement implements Serializable
{
	int index;
	ListElement previous = null, next = null;
	public ListElement copy() {
		ListElement x = new ListElement();
		x.index = index;
		return x;		
	}
}
