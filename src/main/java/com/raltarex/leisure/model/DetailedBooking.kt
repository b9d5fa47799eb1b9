/*
 * Declares a class with no fields, constructor parameters or behaviour of its own.
 */
package com.raltarex.leisure.model

class DetailedBooking
