/*
 * One named realizer configuration: its parts, each null when the configuration has none.
 */
package app.router;

import app.router.hierarchy.GroupStateHandler;

/**
 * Holds a fixed name and one reference for each of its seventeen parts; the part fields are
 * package-visible and not final, so code in this package assigns them after construction, and each
 * stays null until it does.
 */
class RealizerConfiguration {
	final String name;
	Painter painter;
	ContainsTest containsTest;
	IntersectionTest intersectionTest;
	HotSpotPainter hotSpotPainter;
	HotSpotHitTest hotSpotHitTest;
	BoundsChangedHandler boundsChangedHandler;
	LabelBoundsHandler labelBoundsHandler;
	UnionRectCalculator unionRectCalculator;
	LayerHandler layerHandler;
	MouseInputEditorProvider mouseInputEditorProvider;
	PortCandidateProvider portCandidateProvider;
	GroupStateHandler groupStateHandler;
	SizeConstraintProvider sizeConstraintProvider;
	UpdateHandler updateHandler;
	UserDataHandler userDataHandler;
	TooltipProvider tooltipProvider;
	ShapeProvider shapeProvider;

	RealizerConfiguration( String name ) {
		this.name = name;
	}
}
