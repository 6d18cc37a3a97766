/*
 * Runs a fixed quiz of Linux command-line questions on a full-screen page that greets the user by
 * the name passed in the launching intent. The questions and answers arrays are parallel: entry i
 * of answers belongs to questions[i], and both end with a closing message after the fifty
 * questions, so each holds 51 entries. onCreate shows the entry at questionIndex and hands this
 * activity, the answer TextView and the input field to AnswerCheckListener on the next button and
 * to MenuClickListener on the answer button. Those listeners therefore receive this activity with
 * its public fields rather than copies of them.
 */
package com.dradavel.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dradavel.R;

import answers.AnswerCheckListener;
import app.main.PlainActivity;
import app.listeners.MenuClickListener;

public class quiz_questions_activity extends PlainActivity {

	/**
	 * Each question text carries its own number prefix, from "1." to "50."; the final entry is a
	 * completion message with no number. Adding or removing a question means changing answers at
	 * the same index, so that the two arrays stay aligned.
	 */
	public String[] questions = 
		{
			"1.Could you remove a system file or folder in Linux system?",
			"2.Where (Which folder) do the system keep system-wide configuration files?",
		  	"3.By default which folder is the home directory of the root user in CentOS distribution?",
			"4.Which device is called a pseudo device in linux.? (The device is not attached physically but exits in device lists.)",
			"5.With what you can run long commands with a short names?( hostnamectl set-hostname nova >> like >> set-nova)", 
			"6.In which file you add aliases which applies to all logging users in the system?",
			"7.How do you print the current aliases?",
			"8.What is the reason of using apropos command?",
			"9.What is the syntax of setting date and time to '21.01.2020 21:21' with date command?",
			"10.Which option do you use to find the files depending on their permissions?",
			"11.Which option do you use to delete files immediately found by find?",
			"12.What is the command to find only files (Not folders) which starts with 'f' and is empty?",
			"13.How could you print only first 15 lines of file system when you list it?",
			"14.How can you set the hostname of your server to \"apache\"?",
			"15.Do commands 'info' and 'help' give the same information about a command?",
			"16.What is the name of database file of Locate command?",
			"17.Which option with 'man' command gives the same result as 'apropos' command?",
			"18.Which option of command 'more', squeezes empty lines?",
			"19.How do you go to the beginning of the file while reading a text document with command 'less'?",
			"20.Write the syntax of running this command 'ls -lh /bin' by the user HelpDesk without logging into that user?",
			"21.How can you export all available time zones in your system to a text file?",
			"22.How do you turn off the NTP in your system to set the time and date manually?",
			"23.Which section of 'man' page is displaying when you run the command 'whatis'?",
			"24.Write the command to rename the file 'sysconfig.txt' to 'sysconf.sh'",
			"25.Which option of command 'ls' is using to list Recursive List Subdirectories?",
			"26.How can you see the 'year' detail of a file when you list it?",
			"27.How can you go to the home directory of the user HelpDesk?",
			"28.Which option can you use to backup the existing destination file when you copy it?",
			"29.Write the command to create these folders at once. /first/second/third",
			"30.Which option is mandatory to use when you delete a folder and its contents with command 'rm'?",
			"31.Write the command to change the modification time of sysconf.sh file as /etc/passwd file is.",
			"32.Which command changes the ownership of a file or a folder?",
			"33.How can you remove all current owner permissions from the file sysconf.sh and set only Read for owner with one command?",
			"34.What will be 754 permission set with characters?",
			"35.If you see a \"d\" in front of the permission set like 'drwxr-xr--' what does it mean?",
			"36.By default linux does not give which permission to any file and why?",
			"37.Which permission you should give if you have set SETUID or SETGID bit?",
			"38.Stiky bit is applied to which part of the permission set and how? Owner? Group? Other?",
			"39. How can you keep both input and output files when you compress it with bzip2?",
			"40.How can you set the compression level to '7' when you compress a file with gzip?",
			"41.How can you overwrite the output file when you decompress it with gzip?",
			"42.Write the command to create an archive file called 'arch.tar' including all files in /local folder.",
			"43.If arch.tar archive file contains 10 files in it and one file is called 'unnecessary', how can you delete only that file?",
			"44.Gzip does not support compressing many files into one. How can you compress 10 files into one and compress them with tar into gzip?",
			"45.How do you delete all files starts with 'a' in arch.tar?",
			"46.Can you add a new file into gzip compressed archive with tar?",
			"47.Is 'zip' command comes at very first installation of CentOS?",
			"48.Which option allows you to add new and changed files in file system to the existing archive with zip?",
			"49.Which option do you use to add a password to the zip archive when you create it?",
			"50.What will be listed if you run this command \"ls | grep [1]'?",
			"Well done! You have completed the quiz."
		};
	/**
	 * Expected answers, in the same order as questions. Entry 12 (for question 13) holds a newline
	 * and a reason after the command, so an entry may be more than a bare command. The last entry
	 * pairs with the closing message in questions.
	 */
	public String[] answers = 
		{
			"Yes. Can remove",
			"In /etc/ folder",
			"/root/",
			"/dev/null",
			"aliases",
			"/etc/bashrc", 
			"use 'alias -p'",
			"Find commands with keywords",
			"date --set \"21/01/2020 21:21:00\"",
			"find -perm",
			"find -delete",
			"find -type f -name f\\* -empty", 
			"ls -l | head -n 16\n16 because first line will be the text 'Total'", 
			"hostnamectl set-hostname apache", 
			"No. Can print different results", 
			"updatedb", 
			"man -k", 
			"more -s", 
			"Press the 'g'",
			"su HelpDesk -c 'ls -lh /bin'",
			"timedatectl list-timezones > textfile",
			"timedatectl set-ntp off",
			"NAME section",
			"mv sysconfig.txt sysconf.sh",
			"ls -R",
			"ls --full-time",
			"cd ~/HelpDesk",
			"cp -b",
			"mkdir -p /first/second/third",
			"rm -r or -R",
			"touch -r /etc/passwd sysconf.sh",
			"chown",
			"chmod u=r sysconf.sh",
			"-rwxr-xr--",
			"It is a 'directory'",
			"'x'- Execute. Because of security.",  
			"'x' - Execute", 
			"'o' - Other. chmod o+t folder",
			"bzip2 -k input_file", 
			"gzip -7 input_file", 
			"gzip -f compressed_file", 
			"tar -cf arch.tar /local",
			"tar -f arch.tar --delete unnecessary", 
			"tar -cjf arch.tar file1 file2 ... file10", 
			"tar --wildcards -f arch.tar --delete a*", 
			"No.", 
			"Yes", 
			"zip -u", 
			"zip -P or -e", 
			"Any file contains 1 in its name", 
			"Well Done"
			
			
		};
	/**
	 * Both buttons are assigned in onCreate and stay null until it runs.
	 */
	public Button nextButton, answerButton;
	/**
	 * Current position in both arrays. It starts at 0, so the first question shows when the
	 * activity opens, and the valid values run from 0 to 50.
	 */
	public int questionIndex = 0;
	/**
	 * Kept as a public field, unlike the answer view and input field, which exist only as locals
	 * that onCreate passes to the listeners.
	 */
	public TextView questionView;


	@Override
	public void onCreate ( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// The no-title feature has to be requested before setContentView installs the layout,
		// which is why this step comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.quiz_activity_questions);
		// Colours the status bar with the app's toolbar colour; this Window call needs API level
		// 21 or later.
		getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
		TextView displayName = findViewById(R.id.DispName);
		Intent intent = getIntent();
		String name = intent.getStringExtra("myname");
		// The launching intent is expected to carry a "myname" string extra. A blank or
		// whitespace-only value such as "  " trims to "" and shows the hello_user string instead
		// of "Hello " plus the name.
		if(name.trim().equals("")){
			displayName.setText(R.string.hello_user);
		}else{
			displayName.setText("Hello " + name);
		}

		nextButton = findViewById(R.id.button3);
		answerButton = findViewById(R.id.see_answer);

		questionView = findViewById(R.id.tvque);
		final EditText answerField = findViewById(R.id.answering);

		// Shows the first question, because questionIndex is still 0 at this point.
		questionView.setText(questions[questionIndex]);
		final TextView answerView = findViewById(R.id.textView9);

		// Both views are passed in here because onCreate keeps them only as locals and not as
		// fields.
		nextButton.setOnClickListener(
				new AnswerCheckListener(this, answerView, answerField, 0));

		answerButton.setOnClickListener(new MenuClickListener(this, answerView, 5));
	}
	@Override
	public void onBackPressed() {
		this.finish();
		return;
	}

}
