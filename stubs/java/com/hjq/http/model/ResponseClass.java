// Replacement of EasyHttp's ResponseClass (not served): an anonymous subclass carries the response type of execute().
package com.hjq.http.model;

public abstract class ResponseClass<T> {
}
