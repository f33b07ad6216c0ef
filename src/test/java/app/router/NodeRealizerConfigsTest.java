/*
 * Checks named configurations of node realizer parts. A realizer set by name calls the update
 * handler once and sends paint, contains and intersection calls to the parts. It keeps using them
 * after the configuration is removed, and repeating the same name adds no update call.
 * Configurations live in a shared registry, so each test removes its own.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class NodeRealizerConfigsTest {
	/**
	 * getConfigs is static and shared across tests, which is why every configuration added here is
	 * removed again.
	 */
	private final NodeRealizerConfigs configs = ConfigurableNodeRealizer.getConfigs();
	private final RecordingParts parts = new RecordingParts();

	/**
	 * Registers the recording parts plus their update handler under the given name. fill leaves
	 * the update handler out, so it is added here.
	 */
	private Map add( String name ) {
		final Map map = parts.fill( configs.createMap() );
		map.put( UpdateHandler.class, parts.updateHandler );
		configs.addConfiguration( name, map );
		return map;
	}

	@Test
	public void realizerSetByNameUsesThePartsEvenAfterTheirRemoval() {
		final Map map = add( "recording" );
		final Class[] kinds = { Painter.class, ContainsTest.class, IntersectionTest.class, UpdateHandler.class };
		for( int i = 0; i < kinds.length; i++ ) {
			assertSame( map.get( kinds[i] ), configs.getPart( "recording", kinds[i] ) );
		}

		final ConfigurableNodeRealizer r = new ConfigurableNodeRealizer();
		r.setBounds( new Rectangle2D.Double( 10, 20, 40, 60 ) );
		// Setting the realizer by name is what logs the first "update;" entry in the expected call
		// string.
		configs.setRealizerByName( r, "recording" );
		final Graphics2D g = new BufferedImage( 1, 1, BufferedImage.TYPE_INT_ARGB ).createGraphics();
		r.paint( g );
		// The painter logs a translation of 30,50, the centre of bounds 10,20,40,60. An identity
		// transform afterwards shows that translation was undone.
		assertTrue( g.getTransform().isIdentity() );
		final Point2D crossing = new Point2D.Double();
		assertTrue( r.findIntersection( 1, 2, 3, 4, crossing ) );
		// The intersection point 7,8 is the fixed value the recording part writes into the result.
		assertEquals( new Point2D.Double( 7, 8 ), crossing );

		assertTrue( configs.getConfigurationNames().contains( "recording" ) );
		configs.removeConfiguration( "recording" );
		assertFalse( configs.getConfigurationNames().contains( "recording" ) );
		// This contains call comes after the configuration was removed, yet it still reaches the
		// recording part.
		assertTrue( r.contains( 1, 2 ) );
		assertEquals( "update;paint 30.0,50.0;intersect 1.0,2.0,3.0,4.0;contains 1.0,2.0;", parts.calls );
		// Every part was called with r alone, so the set holds just that one realizer.
		assertEquals( Collections.singleton( r ), parts.realizers );
	}

	@Test
	public void settingTheSameAgainDoesNothingAndAnUnknownNameThrows() {
		add( "kept" );
		final ConfigurableNodeRealizer r = new ConfigurableNodeRealizer();
		configs.setRealizerByName( r, "kept" );
		configs.setRealizerByName( r, "kept" );
		// Only one update is logged, so setting the same name a second time is expected to do
		// nothing.
		assertEquals( "update;", parts.calls );
		configs.removeConfiguration( "kept" );
		try {
			configs.setRealizerByName( r, "kept" );
			fail();
		} catch( IllegalArgumentException expected ) {
		}
	}
}
