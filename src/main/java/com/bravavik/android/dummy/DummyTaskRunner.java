/*
 * Holds small standalone methods that share no state: clock comparisons that print a message,
 * counting loops, fresh Date objects, methods that always throw, and static methods that print
 * Hello. Many methods repeat the same body under numbered names, so each copy behaves like its
 * first version.
 */
package com.bravavik.android.dummy;

import java.util.Date;

public class DummyTaskRunner {
    /**
     * Reads the wall clock, then takes a new reading for each test: the first branch compares a
     * second reading, and the equality branch a third one. So the last message can print even when
     * the second reading equalled timeBefore. System.currentTimeMillis follows the system clock,
     * and only a clock set back between readings prints the first message.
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
     * Same body as checkClockDrift, with the same separate clock readings per comparison.
     */
    public void checkClockDriftSecond() {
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
     * Same body as checkClockDrift.
     */
    public void checkClockDriftThird() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftFourth() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftFifth() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftSixth() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftSeventh() {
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
     * Counts a local variable from 0 to 10 and returns nothing, so the only effect is the time
     * spent.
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

    /**
     * Returns a new Date for the current moment on every call, so callers never share an instance.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same as currentDate: each call gives a separate object.
     */
    public Date currentDateCopy() {
        return new Date();
    }

    /**
     * Always throws: it wraps a checked Exception with the message "Failed" in a RuntimeException,
     * so callers need no throws clause and getCause returns the inner exception.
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

    /**
     * Prints Hello to standard output; param is never read, so null is accepted. The other five
     * sayHello methods do the same.
     */
    public static void sayHelloOne(String[] param){
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] param){
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] param){
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] param){
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] param){
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] param){
        System.out.println("Hello");
    }

}
