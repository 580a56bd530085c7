/*
 * Declares an empty request type; it adds no fields or methods.
 */
package com.talnelin.steward.entity.http.request;

public class BigProblemRequest{
}
