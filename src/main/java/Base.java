/**
 * List structure tagged 'b' whose chain of BaseElement nodes starts at first.
 */
class Base extends DataStructure{
	BaseElement first;

	public Base(){
		type = 'b';
	}
}
