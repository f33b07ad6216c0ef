/*
 * A component painted by its PaintCallbacks, in the order they were added.
 */
package app.router;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class PaintTarget extends JComponent {
	private final List callbacks = new ArrayList();

	public void addPaintCallback( PaintCallback callback ) {
		callbacks.add( callback );
	}

	protected void paintComponent( Graphics g ) {
		for( int i = 0; i < callbacks.size(); i++ ) {
			((PaintCallback) callbacks.get( i )).paint( this, (Graphics2D) g );
		}
	}
}
