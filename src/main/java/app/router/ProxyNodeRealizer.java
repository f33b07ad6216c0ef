/*
 * A node realizer that holds a list of realizers and shows one of them, its delegate.
 */
package app.router;

import java.util.ArrayList;
import java.util.List;

public class ProxyNodeRealizer extends NodeRealizer {
	private final List realizers = new ArrayList();
	private NodeRealizer delegate;

	public ProxyNodeRealizer() {
	}

	private ProxyNodeRealizer( ProxyNodeRealizer parent ) {
		super( parent );
	}

	public void addRealizer( NodeRealizer realizer ) {
		realizers.add( realizer );
	}

	public NodeRealizer getRealizer( int index ) {
		return (NodeRealizer) realizers.get( index );
	}

	/** Sets the realizer this proxy shows. */
	public void setRealizerDelegate( NodeRealizer delegate ) {
		this.delegate = delegate;
	}

	public NodeRealizer getRealizerDelegate() {
		return delegate;
	}

	/** @return a copy that holds copies of these realizers and shows the copy of the delegate */
	public NodeRealizer createCopy() {
		final ProxyNodeRealizer copy = new ProxyNodeRealizer( this );
		for( int i = 0; i < realizers.size(); i++ ) {
			copy.addRealizer( getRealizer( i ).createCopy() );
		}
		final int index = realizers.indexOf( delegate );
		if( index >= 0 ) {
			copy.delegate = copy.getRealizer( index );
		} else if( delegate != null ) {
			copy.delegate = delegate.createCopy();
		}
		return copy;
	}
}
