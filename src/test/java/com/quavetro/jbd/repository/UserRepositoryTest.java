/*
 * Saves users through UserRepository in a full Spring context and checks both how the creator is
 * audited and which users each derived look-up returns. Each test writes its own users, and clear
 * runs after every test, so no test depends on another's rows or on their order. The user helper
 * builds a minimal user from login, activation flag and activation key, and login reduces a found
 * user to its login so the assertions can compare plain strings.
 */
package com.quavetro.jbd.repository;

import static org.assertj.core.api.Assertions.assertThat;

import com.quavetro.jbd.domain.Authority;
import com.quavetro.jbd.domain.User;

import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

@SpringBootTest
class UserRepositoryTest {

    @Autowired
    UserRepository userRepository;

    @Autowired
    AuthorityRepository authorityRepository;

    @AfterEach
    void clear() {
        // The context is cleared first because an authentication left over from the auditing test
        // would credit every later save to that login.
        SecurityContextHolder.clearContext();
        userRepository.deleteAll();
    }

    private static User user(String login, boolean activated, String activationKey) {
        User user = new User();
        user.setLogin(login);
        user.setActivated(activated);
        user.setActivationKey(activationKey);
        return user;
    }

    private static Optional<String> login(Optional<User> user) {
        return user.map(User::getLogin);
    }

    @Test
    void recordsTheLoggedInLoginOrSystemAsCreator() {
        // No authentication is set yet, so the creator falls back to "system"; alice is only set
        // between the two saves.
        User bySystem = userRepository.save(user("first", true, null));
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("alice", null));
        User byAlice = userRepository.save(user("second", true, null));

        assertThat(bySystem.getCreatedBy()).isEqualTo("system");
        assertThat(byAlice.getCreatedBy()).isEqualTo("alice");
    }

    @Test
    void lookUpsFindTheirUsersAndNoOthers() {
        Authority admin = new Authority();
        admin.setName("ROLE_ADMIN");
        User pending = user("pending", false, "act-1");
        pending.setEmail("Pending@Example.com");
        pending.setResetKey("reset-1");
        pending.setAuthorities(Set.of(authorityRepository.save(admin)));
        User active = user("active", true, "act-2");
        active.setEmail("active@example.com");
        // There are three users, one per case: pending is not activated and has a key, active is
        // activated and has a key, and nokey is not activated and has no key, so each look-up
        // below should match exactly one of them or none.
        userRepository.saveAll(List.of(pending, active, user("nokey", false, null)));

        assertThat(login(userRepository.findOneByActivationKey("act-1"))).contains("pending");
        assertThat(login(userRepository.findOneByResetKey("reset-1"))).contains("pending");
        assertThat(login(userRepository.findOneByEmailIgnoreCase("pending@example.COM"))).contains("pending");
        assertThat(login(userRepository.findOneByLogin("active"))).contains("active");
        assertThat(userRepository.findOneByLogin("nobody")).isEmpty();
        // Read outside a transaction: the authorities are there only because the look-up fetched them.
        assertThat(userRepository.findOneWithAuthoritiesByLogin("pending").get().getAuthorities()).hasSize(1);
        // active was saved with no authorities, so the fetched set is empty rather than failing
        // outside a transaction.
        assertThat(userRepository.findOneWithAuthoritiesByEmailIgnoreCase("ACTIVE@example.com").get().getAuthorities()).isEmpty();
        // A page of 10 covers all three users, and only active is activated.
        assertThat(userRepository.findAllByIdNotNullAndActivatedIsTrue(PageRequest.of(0, 10)).map(User::getLogin)).containsExactly("active");
        // A cutoff one minute ahead includes pending, created moments ago; nokey drops out for its
        // null key and active for being activated.
        assertThat(userRepository.findAllByActivatedIsFalseAndActivationKeyIsNotNullAndCreatedDateBefore(Instant.now().plusSeconds(60)))
            .extracting(User::getLogin)
            .containsExactly("pending");
        // A cutoff one minute back excludes every user, since all of them were created during this
        // test.
        assertThat(userRepository.findAllByActivatedIsFalseAndActivationKeyIsNotNullAndCreatedDateBefore(Instant.now().minusSeconds(60))).isEmpty();
    }
}
