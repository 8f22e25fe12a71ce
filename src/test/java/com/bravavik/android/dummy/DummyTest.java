/*
 * Exercises DummyWorker and DummyTaskRunner only through visible effects: lines printed to
 * System.out, each call's Date being a new object, and failures arriving wrapped in a
 * RuntimeException.
 */
package com.bravavik.android.dummy;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;

public class DummyTest {

    @Test
    public void helpersPrintDriftAndHelloGiveFreshDatesAndWrapTheFailure() {
        // Kept so the finally block restores the real stream even if a helper throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new DummyWorker().checkClockDrift();
            new DummyTaskRunner().checkClockDrift();
            DummyWorker.sayHello(null);
            DummyTaskRunner.sayHelloOne(null);
        } finally {
            System.setOut(out);
        }
        // The \R pattern matches any line break, so the split works with \n or \r\n.
        String[] lines = printed.toString().split("\\R");
        // Either message passes, since which one prints depends on the clock.
        assertTrue(lines[0], lines[0].equals("Time stood still!") || lines[0].equals("Ok, time still moving forward"));
        assertTrue(lines[1], lines[1].equals("Time stood still!") || lines[1].equals("Ok, time still moving forward"));
        assertEquals("Hello", lines[2]);
        assertEquals("Hello", lines[3]);

        DummyWorker worker = new DummyWorker();
        Date first = worker.currentDate();
        // Zeroing the returned Date must not affect the next call, which shows that each call
        // gives a fresh Date.
        first.setTime(0);
        assertNotEquals(0, worker.currentDate().getTime());
        assertNotEquals(0, new DummyTaskRunner().currentDate().getTime());

        worker.spinTenTimes();
        for (Runnable failing : new Runnable[] {worker::throwFailure, new DummyTaskRunner()::throwFailure}) {
            try {
                failing.run();
                fail("no failure thrown");
            } catch (RuntimeException e) {
                // The cause must be exactly Exception, not a subclass, with the message Failed.
                assertEquals("Failed", e.getCause().getMessage());
                assertEquals(Exception.class, e.getCause().getClass());
            }
        }
    }
}
