/*
 * What the layout knows of an edge: the port constraint, group and candidates at each end.
 */
package layout.sameLayer;

import java.util.Collection;

import app.layout.PortConstraint;

/**
 * A plain holder with no checks: each field stays null until its setter is called, and each getter
 * returns exactly what was last set, null included.
 */
class EdgeData {
	private PortConstraint sourcePort;
	private PortConstraint targetPort;
	private Object sourceGroup;
	private Object targetGroup;
	/**
	 * The candidate setters keep the caller's collection reference itself, so later changes the
	 * caller makes to that collection show through these getters.
	 */
	private Collection sourceCandidates;
	private Collection targetCandidates;

	PortConstraint getSourcePort() {
		return sourcePort;
	}

	void setSourcePort(PortConstraint sourcePort) {
		this.sourcePort = sourcePort;
	}

	PortConstraint getTargetPort() {
		return targetPort;
	}

	void setTargetPort(PortConstraint targetPort) {
		this.targetPort = targetPort;
	}

	Object getSourceGroup() {
		return sourceGroup;
	}

	void setSourceGroup(Object sourceGroup) {
		this.sourceGroup = sourceGroup;
	}

	Object getTargetGroup() {
		return targetGroup;
	}

	void setTargetGroup(Object targetGroup) {
		this.targetGroup = targetGroup;
	}

	Collection getSourceCandidates() {
		return sourceCandidates;
	}

	void setSourceCandidates(Collection sourceCandidates) {
		this.sourceCandidates = sourceCandidates;
	}

	Collection getTargetCandidates() {
		return targetCandidates;
	}

	void setTargetCandidates(Collection targetCandidates) {
		this.targetCandidates = targetCandidates;
	}
}
