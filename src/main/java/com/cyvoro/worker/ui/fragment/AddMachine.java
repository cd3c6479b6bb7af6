/*
 * Adds no members, so it behaves exactly like AddMachineFragment.
 */
package com.cyvoro.worker.ui.fragment;

public class AddMachine extends AddMachineFragment
{
}
