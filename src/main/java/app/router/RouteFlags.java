/*
 * The base of every realizer: its bounds, colours, selection and activity, its port location and
 * the labels it owns. enabled and shortCircuit are switches that the routing code reads and that
 * nothing sets.
 */
package app.router;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class RouteFlags {
	static boolean enabled;
	static boolean shortCircuit;

	private final Rectangle2D bounds = new Rectangle2D.Double();
	private Color fillColor;
	private Color lineColor;
	private Color textColor;
	private boolean selected;
	private boolean active = true;
	private PortLocation location;
	private final List items = new ArrayList();

	public RouteFlags() {
		items.add( new ViewLabel( this ) );
	}

	/** Creates a realizer with the bounds, colours, location and selection of another. */
	RouteFlags( RouteFlags parent ) {
		this();
		setBounds( parent.bounds );
		fillColor = parent.fillColor;
		lineColor = parent.lineColor;
		textColor = parent.textColor;
		location = parent.location;
		selected = parent.selected;
	}

	/** @return whether the point lies inside the bounds */
	public boolean contains( double x, double y ) {
		return bounds.contains( x, y );
	}

	/**
	 * Finds where the segment from (x1, y1) to (x2, y2) first crosses the border of the bounds.
	 * @return true, with the crossing point in result, when it crosses
	 */
	public boolean findIntersection( double x1, double y1, double x2, double y2, Point2D result ) {
		final double dx = x2 - x1;
		final double dy = y2 - y1;
		final double[] t = {
			(bounds.getMinX() - x1) / dx, (bounds.getMaxX() - x1) / dx,
			(bounds.getMinY() - y1) / dy, (bounds.getMaxY() - y1) / dy };
		double first = 2;
		for( int i = 0; i < t.length; i++ ) {
			final double x = x1 + t[i] * dx;
			final double y = y1 + t[i] * dy;
			if( t[i] >= 0 && t[i] <= first
					&& x >= bounds.getMinX() - 1e-9 && x <= bounds.getMaxX() + 1e-9
					&& y >= bounds.getMinY() - 1e-9 && y <= bounds.getMaxY() + 1e-9 ) {
				first = t[i];
			}
		}
		if( first > 1 ) {
			return false;
		}
		result.setLocation( x1 + first * dx, y1 + first * dy );
		return true;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected( boolean selected ) {
		this.selected = selected;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive( boolean active ) {
		this.active = active;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor( Color fillColor ) {
		this.fillColor = fillColor;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor( Color lineColor ) {
		this.lineColor = lineColor;
	}

	public Color getTextColor() {
		return textColor;
	}

	public void setTextColor( Color textColor ) {
		this.textColor = textColor;
	}

	public PortLocation getLocation() {
		return location;
	}

	public void setLocation( PortLocation location ) {
		this.location = location;
	}

	public void setBounds( Rectangle2D bounds ) {
		this.bounds.setRect( bounds );
	}

	public Rectangle2D getBounds() {
		return bounds;
	}

	public void setSize( double width, double height ) {
		bounds.setRect( bounds.getX(), bounds.getY(), width, height );
	}

	/** @return the number of labels this realizer owns */
	public int itemCount() {
		return items.size();
	}

	public ViewLabel getItem( int index ) {
		return (ViewLabel) items.get( index );
	}

	public void removeItem( ViewLabel label ) {
		items.remove( label );
	}

	/** Fills and outlines the bounds with the colours that are set. */
	public void paint( Graphics2D g ) {
		if( fillColor != null ) {
			g.setColor( fillColor );
			g.fill( bounds );
		}
		if( lineColor != null ) {
			g.setColor( lineColor );
			g.draw( bounds );
		}
	}
}
