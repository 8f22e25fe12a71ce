/*
 * Holds the same kinds of standalone helpers as DummyTaskRunner, with no fields. It has seven
 * methods that always throw, seven counting loops, two Date factories, one clock comparison and
 * three static methods that print Hello.
 */
package com.bravavik.android.dummy;

import java.util.Date;

public class DummyWorker {
    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". The
     * six numbered variants below do the same.
     */
    public void throwFailure() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void throwFailureSecond() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void throwFailureThird() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void throwFailureFourth() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void throwFailureFifth() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void throwFailureSixth() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void throwFailureSeventh() {
        Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    /**
     * count ends at 10 and is discarded, so nothing is returned or changed. The six numbered
     * variants are identical.
     */
    public void spinTenTimes() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinTenTimesSecond() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinTenTimesThird() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinTenTimesFourth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinTenTimesFifth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinTenTimesSixth() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinTenTimesSeventh() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Gives a fresh Date for the current time on each call, as currentDateCopy does.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateCopy() {
        return new Date();
    }

    /**
     * Each comparison takes a new clock reading, so the three messages test different moments.
     * Only a clock set backward between readings prints the first one.
     */
    public void checkClockDrift() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints Hello once and never reads param. sayHelloAgain and sayHelloTwice print the same
     * single line.
     */
    public static void sayHello(String[] param){
        System.out.println("Hello");
    }
    public static void sayHelloAgain(String[] param){
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] param){
        System.out.println("Hello");
    }


}
