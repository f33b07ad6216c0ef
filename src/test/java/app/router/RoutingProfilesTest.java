/*
 * Checks the shared RoutingProfiles registry. Profiles load from factory maps, and their parts are
 * read back by interface class. Maps without a path calculator or bend handler are refused, and
 * applying a profile sets it on a RouteContext, attaches its cursor once and installs its parts.
 * Each test removes the profile it loaded, because the registry is static.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RoutingProfilesTest {
	/**
	 * Static and shared by all tests, so profile names differ per test and each is removed at the
	 * end.
	 */
	private final RoutingProfiles profiles = RouteContext.getProfiles();
	private final List attached = new ArrayList();
	/**
	 * Logs the context's profile at the moment of attach, to show which profile was active and how
	 * often attach ran.
	 */
	private final RouteCursor cursor = new RouteCursor() {
		public void attach( RouteContext context ) {
			attached.add( RouteContext.getProfile( context ) );
		}
	};

	@Test
	public void loadsProfilesFromFactoryMapsAndReadsPartsBack() {
		final Map map = profiles.getFactoryMap();
		// Each call gives a distinct map, so changing this one leaves later factory maps
		// untouched.
		assertNotSame( map, profiles.getFactoryMap() );
		assertTrue( map.get( BendHandler.class ) instanceof BendHandlerImpl );
		final RouteStyle style = new RouteStyle() {};
		map.put( RouteStyle.class, style );
		map.put( RouteCursor.class, cursor );
		profiles.loadProfile( "load", map );

		assertSame( style, profiles.getProfileSetting( "load", RouteStyle.class ) );
		assertSame( map.get( PathCalculator.class ), profiles.getProfileSetting( "load", PathCalculator.class ) );
		// Lookups go by the interface key, so the implementation class finds nothing.
		assertNull( profiles.getProfileSetting( "load", PathCalculatorImpl.class ) );
		// A part never put in the map reads back as null.
		assertNull( profiles.getProfileSetting( "load", RouteGrid.class ) );
		assertTrue( profiles.getProfileNames().contains( "load" ) );
		profiles.removeProfile( "load" );
		assertFalse( profiles.getProfileNames().contains( "load" ) );
	}

	@Test
	public void refusesMapsWithoutPathCalculatorOrBendHandler() {
		// A valid profile is loaded first, so its calculator can be compared after the refused
		// loads.
		profiles.loadProfile( "refuse", profiles.getFactoryMap() );
		final Object calculator = profiles.getProfileSetting( "refuse", PathCalculator.class );
		final Class[] required = { PathCalculator.class, BendHandler.class };
		for( int i = 0; i < required.length; i++ ) {
			final Map map = profiles.getFactoryMap();
			// Each round drops one required part from an otherwise full map.
			map.remove( required[i] );
			try {
				profiles.loadProfile( "refuse", map );
				fail();
			} catch( IllegalArgumentException expected ) {
			}
		}
		// The refused loads must leave the earlier profile under the same name as it was.
		assertSame( calculator, profiles.getProfileSetting( "refuse", PathCalculator.class ) );
		profiles.removeProfile( "refuse" );
	}

	@Test
	public void applyProfileSetsItAttachesItsCursorAndResetsOnce() {
		final Map map = profiles.getFactoryMap();
		map.put( RouteCursor.class, cursor );
		profiles.loadProfile( "apply", map );
		final RouteContext context = new RouteContext();
		// A new context starts on the registry's default profile.
		assertSame( profiles.getDefaultProfile(), RouteContext.getProfile( context ) );

		profiles.applyProfile( context, "apply" );
		// The profile is applied twice, but the attach log should end with one entry.
		profiles.applyProfile( context, "apply" );
		final RouteProfile profile = RouteContext.getProfile( context );
		assertEquals( "apply", profile.name );
		assertEquals( 1, attached.size() );
		assertSame( profile, attached.get( 0 ) );
		// The context's calculator and bend handler are the very objects from the loaded map.
		assertSame( map.get( PathCalculator.class ), context.getPathCalculator() );
		assertSame( map.get( BendHandler.class ), context.getBendHandler() );
		try {
			profiles.applyProfile( context, "unknown" );
			fail();
		} catch( IllegalArgumentException expected ) {
		}
		profiles.removeProfile( "apply" );
	}
}
