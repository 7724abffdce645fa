/*
 * Holds one question and its answer as mutable text; both stay null until set.
 */
package chat.anytime.guideamazon;

public class model {

	private String question;
	private String ans;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAns() {
		return ans;
	}

	public void setAns(String ans) {
		this.ans = ans;
	}
}
