/*
 * Enumerations shared by the relationship code: cardinalities encoded as source and destination
 * multiplicities, the kinds of relationship, and the kinds of data filter.
 */
package oracle.adf.businesseditor.restapi.model.relationship;

public interface RelationshipConstants {
    
    public enum Cardinality {
		/**
		 * 1 marks a single side and -1 a many side, so OneToMany gives source 1 and destination
		 * -1.
		 */
		OneToOne(1, 1), OneToMany(1, -1), ManyToOne(-1, 1), ManyToMany(-1, -1);
		
		int sourceCardinality;
		int destinationCardinality;
		
		private Cardinality (int sourceCardinality, int destinationCardinality) {
			this.sourceCardinality = sourceCardinality;
			this.destinationCardinality = destinationCardinality;
		}

		public int getSourceCardinality() {
			return sourceCardinality;
		}

		public int getDestinationCardinality() {
			return destinationCardinality;
		}
	}
	
	public enum RelationshipType {
	    Standard, ParentChild, Reference, ManyToMany
	}
	
	public enum DataFilterType {
	    simple, existing, advanced
	}

}
