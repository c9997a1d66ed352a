/*
 * Declares no methods, so implementing it adds nothing to a class.
 */
package com.module.answer.lisenter;

public interface AnswerSignDialogLisenter {
}
