// Stand-in for the Branch SDK's error.
package io.branch.referral;

public class BranchError extends Exception {
}
