package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmDataTest {

	@Test
	public void parsesPushPayload() throws Exception {
		AlarmData data = new AlarmData(new JsonObject(
				"{\"SCID\":12,\"SoftID\":1582500,\"NewLastID\":9876543210,\"NewContent\":\"新品上架\",\"ZhuiType\":1,\"ZhuiID\":305}"));
		assertEquals(12, data.scid);
		assertEquals(1582500, data.softId);
		// 9876543210 is above the int maximum of 2147483647, so NewLastID has to be read as a
		// long.
		assertEquals(9876543210L, data.newLastId);
		assertEquals("新品上架", data.newContent);
		assertEquals(1, data.zhuiType);
		assertEquals(305, data.zhuiId);
	}

	@Test
	public void acceptsStringIdAndMissingKeys() throws Exception {
		// A numeric string is accepted for NewLastID; the missing ZhuiType defaults to 0.
		AlarmData data = new AlarmData(new JsonObject("{\"NewLastID\":\"42\",\"NewContent\":\"hi\"}"));
		assertEquals(42L, data.newLastId);
		assertEquals(0, data.zhuiType);
		assertEquals("hi", data.newContent);
	}

	/**
	 * A non-numeric NewLastID raises ParseException instead of falling back to 0.
	 */
	@Test(expected = ParseException.class)
	public void rejectsNonNumericId() throws Exception {
		new AlarmData(new JsonObject("{\"NewLastID\":\"abc\"}"));
	}
}
