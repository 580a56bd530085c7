/*
 * Declares an empty request type with no fields or behavior of its own.
 */
package com.talnelin.steward.entity.http.request;

public class BaseRequest {
}
